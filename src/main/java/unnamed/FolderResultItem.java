package unnamed;

import java.io.File;

/**
 * A library folder shown in a location column; selecting it shows the results found in it.
 */
public class FolderResultItem extends FolderItemTarget {
   public FolderResultItem(final String name, final File directory) {
      super(name, directory);
      // Unlike the root, a library folder always has a directory.
      assert directory != null;
   }
}
