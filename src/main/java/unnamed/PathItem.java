package unnamed;

/**
 * A result item known only by the path of its file.
 */
public class PathItem {
   private final String mPath;

   public PathItem(final String path) {
      // The path must not be null; it is kept unchanged.
      assert path != null;
      mPath = path;
   }

   public String getPath() {
      return mPath;
   }
}
