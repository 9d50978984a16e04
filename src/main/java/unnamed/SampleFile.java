package unnamed;

/**
 * A sample file a device plays, known by its path.
 */
public class SampleFile {
   private final String mPath;

   public SampleFile(final String path) {
      // The path is required. This is checked only when assertions are enabled.
      assert path != null;
      mPath = path;
   }

   public String getPath() {
      return mPath;
   }
}
