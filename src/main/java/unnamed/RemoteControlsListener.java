package unnamed;

/**
 * A listener to an ObservableList: told when added and removed, and of each changed range of items.
 * By default being added or removed tells nothing, and a change is told as a removal of the old
 * items and an insertion of the new ones.
 */
public interface RemoteControlsListener<T> {
   default void addedAsListenerTo(final ObservableList<T> list) {
   }

   default void aboutToRemoveAsListenerFrom(final ObservableList<T> list) {
   }

   void insertedItems(ObservableList<T> list, int index, int count);

   void aboutToRemoveItems(ObservableList<T> list, int index, int count);

   /**
    * Told before a range changes. By default it counts as a removal, so a listener with only
    * removal and insertion still follows each change.
    */
   default void aboutToChangeItems(final ObservableList<T> list, final int index, final int count) {
      aboutToRemoveItems(list, index, count);
   }

   default void changedItems(final ObservableList<T> list, final int index, final int count) {
      insertedItems(list, index, count);
   }
}
