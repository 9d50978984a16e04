package unnamed;

/**
 * The folders under a root folder, following the root's children.
 */
public class FolderItemList extends FilterEntryList {
   private final FolderItemTarget mRoot;

   public FolderItemList(final FolderItemTarget root) {
      assert root != null;
      mRoot = root;
      // The entries are the root's children; the root itself is not one of them.
      setEntryValues(root.children());
   }

   public FolderItemTarget getRoot() {
      return mRoot;
   }
}
