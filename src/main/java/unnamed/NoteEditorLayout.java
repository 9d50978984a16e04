package unnamed;

/**
 * The note editor panel's layout within a panel layout.
 */
public class NoteEditorLayout extends PanelLayout {
   public NoteEditorLayout(final String perspective) {
      // The perspective is passed to the panel layout unchanged.
      super(perspective);
   }
}
