package unnamed;

/**
 * The mixer panel's layout within a panel layout.
 */
public class MixerLayout extends PanelLayout {
   public MixerLayout(final String perspective) {
      // The perspective is passed on to PanelLayout unchanged.
      super(perspective);
   }
}
