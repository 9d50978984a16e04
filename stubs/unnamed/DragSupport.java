package unnamed;

/**
 * Stands in for the window system's drag and drop: no drag leaves the program; it keeps what the
 * drag started last carries.
 */
public class DragSupport {
   private Object mDragged;

   public void startDrag(final Object data) {
      mDragged = data;
   }

   /** What the drag started last carries, or null. */
   public Object getDragged() {
      return mDragged;
   }
}
