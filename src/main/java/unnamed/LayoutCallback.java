package unnamed;

/**
 * Places one child of a ConstrainedLayout each time the layout is laid out.
 */
public interface LayoutCallback {
   /**
    * Called for one child on each layout pass, so place it afresh each time.
    */
   void paint(ActionDispatcher child);
}
