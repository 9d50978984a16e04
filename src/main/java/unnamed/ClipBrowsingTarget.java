package unnamed;

/**
 * The session over clips; the program ships none, so it starts without results.
 */
public class ClipBrowsingTarget extends ProxyTarget {
   private final FilterColumn mFileTypeColumn;

   public ClipBrowsingTarget() {
      // This column filters results by each preset's FILE_TYPE metadata.
      mFileTypeColumn = addSection(new FilterColumn(this, "File Type", m -> m.get(PresetMetadata.FILE_TYPE)));
   }

   @Override
   public FilterColumn getFileTypeColumn() {
      return mFileTypeColumn;
   }
}
