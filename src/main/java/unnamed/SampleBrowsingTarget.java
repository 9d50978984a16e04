package unnamed;

/**
 * The session over audio samples; the program ships none, so it starts without results.
 */
public class SampleBrowsingTarget extends BrowsingSessionTarget {
   private final FilterColumn mFileTypeColumn;

   public SampleBrowsingTarget() {
      // The column reads each item's file type from its metadata.
      mFileTypeColumn = addSection(new FilterColumn(this, "File Type", m -> m.get(PresetMetadata.FILE_TYPE)));
   }

   @Override
   public FilterColumn getFileTypeColumn() {
      return mFileTypeColumn;
   }
}
