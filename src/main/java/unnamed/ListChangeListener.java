package unnamed;

/**
 * A list listener told of each item inserted and each item about to be removed.
 */
public abstract class ListChangeListener<T> implements RemoteControlsListener<T> {
   /** The items already in the list count as inserted; on removal, as removed. */
   @Override
   public void addedAsListenerTo(final ObservableList<T> list) {
      // Replays the items already there as inserted, so a late listener sees the same items as an
      // early one.
      insertedItems(list, 0, list.size());
   }

   @Override
   public void aboutToRemoveAsListenerFrom(final ObservableList<T> list) {
      aboutToRemoveItems(list, 0, list.size());
   }

   @Override
   public void insertedItems(final ObservableList<T> list, final int index, final int count) {
      // Reads each item at its index, so the items must already be in place; a count of 0 does
      // nothing.
      for (int i = index; i < index + count; ++i)
         insertedItem(list, list.get(i), i);
   }

   @Override
   public void aboutToRemoveItems(final ObservableList<T> list, final int index, final int count) {
      // Called before removal, while the items can still be read.
      for (int i = index; i < index + count; ++i)
         aboutToRemoveItem(list, list.get(i), i);
   }

   protected abstract void insertedItem(ObservableList<T> list, T item, int index);

   protected abstract void aboutToRemoveItem(ObservableList<T> list, T item, int index);
}
