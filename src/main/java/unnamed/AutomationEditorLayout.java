package unnamed;

/**
 * The automation editor panel's layout within a panel layout.
 */
public class AutomationEditorLayout extends PanelLayout {
   public AutomationEditorLayout(final String perspective) {
      // The perspective is passed to PanelLayout unchecked.
      super(perspective);
   }
}
