package unnamed;

/**
 * A layout of panels: a layout a user picks (an entry of the display profile), or the layout of
 * one panel within it, the arranger's for this class and the others' for its subclasses.
 */
public class PanelLayout extends PanelLayoutItem {
   public PanelLayout(final String perspective) {
      // The perspective must not be null; the base constructor asserts it.
      super(perspective);
   }
}
