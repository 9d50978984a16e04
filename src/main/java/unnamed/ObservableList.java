package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of document items that tells its listeners of inserted and removed items.
 */
public class ObservableList<T> {
   private final List<T> items = new ArrayList<>();
   private final List<RemoteControlsListener<T>> listeners = new ArrayList<>(2);

   public int size() {
      return this.items.size();
   }

   public T get(final int index) {
      return this.items.get(index);
   }

   /** The index of the first item equal to o, or -1. */
   public int indexOf(final Object o) {
      // Compares with equals, so a null item matches null; the first match wins.
      for (int i = 0; i < size(); ++i)
         if (java.util.Objects.equals(get(i), o))
            return i;
      return -1;
   }

   public void add(final int index, final T item) {
      this.items.add(index, item);
      // Listeners are told after the item is in place, so they can read it at index.
      fireInsertedItems(index, 1);
   }

   public T remove(final int index) {
      // Listeners are told first, while the item can still be read at index. An out-of-range index
      // still notifies before remove throws.
      fireAboutToRemoveItems(index, 1);
      return this.items.remove(index);
   }

   /** The listener is told addedAsListenerTo at once, so it can take in the items already here. */
   public void addListener(final RemoteControlsListener<T> listener) {
      assert listener != null;
      // A listener may be added only once, so it is told once per change.
      assert !this.listeners.contains(listener);
      this.listeners.add(listener);
      listener.addedAsListenerTo(this);
   }

   public void removeListener(final RemoteControlsListener<T> listener) {
      assert this.listeners.contains(listener);
      // The listener is told while it is still registered, so it can still read the items.
      listener.aboutToRemoveAsListenerFrom(this);
      this.listeners.remove(listener);
   }

   protected boolean hasListeners() {
      return !this.listeners.isEmpty();
   }

   /** Called after count items were inserted at index. */
   protected void fireInsertedItems(final int index, final int count) {
      for (final RemoteControlsListener<T> listener : copyOfListeners())
         listener.insertedItems(this, index, count);
   }

   /** Called while the count items at index are still in the list. */
   protected void fireAboutToRemoveItems(final int index, final int count) {
      for (final RemoteControlsListener<T> listener : copyOfListeners())
         listener.aboutToRemoveItems(this, index, count);
   }

   protected void fireAboutToChangeItems(final int index, final int count) {
      for (final RemoteControlsListener<T> listener : copyOfListeners())
         listener.aboutToChangeItems(this, index, count);
   }

   protected void fireChangedItems(final int index, final int count) {
      for (final RemoteControlsListener<T> listener : copyOfListeners())
         listener.changedItems(this, index, count);
   }

   private List<RemoteControlsListener<T>> copyOfListeners() {
      // Listeners may add or remove listeners while they are told.
      return new ArrayList<>(this.listeners);
   }
}
