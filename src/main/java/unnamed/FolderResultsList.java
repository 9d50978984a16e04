package unnamed;

/**
 * The entries of a location column: the root folder, if wanted, then the folders under it.
 */
public class FolderResultsList extends FilterEntryList {
   private final FolderItemList mItems;

   public FolderResultsList(final FolderItemList items, final boolean withRoot) {
      assert items != null;
      mItems = items;
      if (withRoot)
         setWildcardTarget(items.getRoot());
      setEntryValues(items);
   }

   /** Stops following the folders, and the folder list stops following the root. */
   @Override
   public void release() {
      super.release();
      // This list made use of the folder list, so it releases it too.
      mItems.release();
   }
}
