package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A list that shows the items of another list sorted by a comparator.
 */
public class SortedList<T> extends ObservableList<T> {
   private final ObservableList<T> source;
   private Comparator<? super T> comparator;
   /** The sorted items, kept while the list follows its source. */
   private List<T> sorted;

   /**
    * Attached to the source only while this list has listeners. It keeps the sorted snapshot in
    * step with the source.
    */
   private final RemoteControlsListener<T> follower = new RemoteControlsListener<T>() {
      @Override
      public void insertedItems(final ObservableList<T> list, final int index, final int count) {
         // Each item is placed alone, in source order.
         for (int i = index; i < index + count; ++i)
            insertSorted(list.get(i), i);
      }

      @Override
      public void aboutToRemoveItems(final ObservableList<T> list, final int index, final int count) {
         // Removed while still in the source, so each item can still be read and matched.
         for (int i = index; i < index + count; ++i)
            removeSorted(list.get(i));
      }
   };

   public SortedList(final ObservableList<T> source) {
      assert source != null;
      this.source = source;
   }

   public void setComparator(final Comparator<? super T> comparator) {
      // Without listeners there is nothing to re-sort or tell. The comparator applies from the
      // next read.
      if (this.sorted == null) {
         this.comparator = comparator;
         return;
      }
      // Items may move anywhere, so listeners are told that all of them went and came back. The
      // removal is told before the snapshot changes.
      fireAboutToRemoveItems(0, this.sorted.size());
      this.comparator = comparator;
      this.sorted = sortedItems();
      fireInsertedItems(0, this.sorted.size());
   }

   @Override
   public int size() {
      // Without listeners, the size is the source's. Sorting does not change it.
      return this.sorted != null ? this.sorted.size() : this.source.size();
   }

   @Override
   public T get(final int index) {
      // Without listeners, every get sorts the whole source again, so reading all n items sorts n
      // times.
      return (this.sorted != null ? this.sorted : sortedItems()).get(index);
   }

   /** Items are added to the source, not to the sorted list. */
   @Override
   public void add(final int index, final T item) {
      throw new UnsupportedOperationException("A sorted list shows another list");
   }

   @Override
   public T remove(final int index) {
      throw new UnsupportedOperationException("A sorted list shows another list");
   }

   @Override
   public void addListener(final RemoteControlsListener<T> listener) {
      if (!hasListeners()) {
         // The first listener takes the snapshot and starts following the source.
         this.sorted = sortedItems();
         this.source.addListener(this.follower);
      }
      super.addListener(listener);
   }

   @Override
   public void removeListener(final RemoteControlsListener<T> listener) {
      super.removeListener(listener);
      // When the last listener goes, the snapshot is dropped and reads go back to the source.
      if (!hasListeners()) {
         this.source.removeListener(this.follower);
         this.sorted = null;
      }
   }

   private List<T> sortedItems() {
      final List<T> items = new ArrayList<>(this.source.size());
      for (int i = 0; i < this.source.size(); ++i)
         items.add(this.source.get(i));
      // List.sort is stable, so equal items keep the source's order.
      if (this.comparator != null)
         items.sort(this.comparator);
      return items;
   }

   private void insertSorted(final T item, final int sourceIndex) {
      int index;
      if (this.comparator == null) {
         index = sourceIndex;
      } else {
         // After the items that sort equal, as a stable sort would place it.
         index = 0;
         // Sorted [1, 3, 3, 5] with 3 inserted gives index 3, after both 3s.
         while (index < this.sorted.size() && this.comparator.compare(this.sorted.get(index), item) <= 0)
            ++index;
      }
      this.sorted.add(index, item);
      fireInsertedItems(index, 1);
   }

   private void removeSorted(final T item) {
      int index = 0;
      // Found by identity. The item must be in the snapshot, or get runs past the end and throws.
      while (this.sorted.get(index) != item)
         ++index;
      // Listeners are told while the item is still in the list.
      fireAboutToRemoveItems(index, 1);
      this.sorted.remove(index);
   }
}
