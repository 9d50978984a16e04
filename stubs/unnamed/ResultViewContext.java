package unnamed;

/**
 * Stands in for what a results view runs in: the window system's drag and drop and its data
 * transfer, and the application that opens a result's file. Nothing is opened: it keeps the path of
 * the file opened last.
 */
public class ResultViewContext {
   private final DragSupport mDragSupport = new DragSupport();
   private final TransferSupport mTransferSupport = new TransferSupport();
   private final StringHolder mOpenedFile = new StringHolder(null);

   public DragSupport getDragSupport() {
      return mDragSupport;
   }

   public TransferSupport getTransferSupport() {
      return mTransferSupport;
   }

   /** Opens the file of the result: keeps its path. */
   public void open(final ResultEntry result, final String path) {
      mOpenedFile.setValue(path);
   }

   /** The path of the file opened last, or null. */
   public StringTarget openedFile() {
      return mOpenedFile;
   }
}
