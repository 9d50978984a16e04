package unnamed;

/**
 * Starts the drags of a file result: each carries its payload.
 */
public class FileDragSource {
   private final DragSupport mDragSupport;
   private final FilePathPayload mPayload;

   public FileDragSource(final DragSupport dragSupport, final FilePathPayload payload) {
      mDragSupport = dragSupport;
      mPayload = payload;
   }

   public void startDrag() {
      // The data is read at each drag start, not when the source is made.
      mDragSupport.startDrag(mPayload.getData());
   }
}
