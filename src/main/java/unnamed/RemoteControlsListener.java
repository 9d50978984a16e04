package unnamed;

/**
 * A listener to an ObservableList: told when added and removed, and of each changed range of items.
 */
public interface RemoteControlsListener<T> {
   void addedAsListenerTo(ObservableList<T> list);

   void aboutToRemoveAsListenerFrom(ObservableList<T> list);

   void insertedItems(ObservableList<T> list, int index, int count);

   void aboutToRemoveItems(ObservableList<T> list, int index, int count);

   void aboutToChangeItems(ObservableList<T> list, int index, int count);

   void changedItems(ObservableList<T> list, int index, int count);
}
