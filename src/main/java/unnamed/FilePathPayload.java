package unnamed;

/**
 * What a drag of a file result carries: the file at the path, in the form the data transfer gives it.
 */
public class FilePathPayload {
   private final TransferSupport mTransferSupport;
   private final StringTarget mPath;

   public FilePathPayload(final TransferSupport transferSupport, final StringTarget path) {
      mTransferSupport = transferSupport;
      mPath = path;
   }

   public Object getData() {
      // The path is read at each call; its value must be a String, or the cast fails.
      return mTransferSupport.fileData((String) mPath.getValue());
   }
}
