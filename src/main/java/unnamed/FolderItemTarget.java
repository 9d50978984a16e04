package unnamed;

import java.io.File;

/**
 * A folder of a location column; the column's root folder stands for "any location" and has the
 * library's folders as children.
 */
public class FolderItemTarget extends FilterItem {
   private final File mDirectory;
   private final ObservableList<FolderResultItem> mChildren = new ObservableList<>();

   public FolderItemTarget(final String name, final File directory) {
      super(name);
      mDirectory = directory;
   }

   public ObservableList<FolderResultItem> children() {
      return mChildren;
   }

   /** Whether the file lies in this folder or below it; a root without a folder contains all. */
   public boolean contains(final File file) {
      // A null directory marks the root, which contains every file.
      if (mDirectory == null)
         return true;
      // Walks up through the parents, and a file equal to the folder counts as inside it.
      // File.equals compares paths, so a relative file never matches an absolute folder.
      for (File parent = file; parent != null; parent = parent.getParentFile())
         if (parent.equals(mDirectory))
            return true;
      return false;
   }
}
