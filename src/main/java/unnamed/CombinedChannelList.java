package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that shows the items of several lists and single items one after the other.
 */
public class CombinedChannelList extends ObservableList<Object> {
   /** Each part is a Source that follows a list, or a single item. */
   private final List<Object> parts = new ArrayList<>();

   /**
    * The first list becomes the first part; more lists and single items are appended after it.
    */
   public CombinedChannelList(final ObservableList<?> list) {
      appendList(list);
   }

   public void appendList(final ObservableList<?> list) {
      assert list != null;
      // Taken before the new part is added, so the new list's items are announced at the old end.
      // An empty list fires an insertion of zero items.
      final int index = size();
      final Source source = new Source(list);
      this.parts.add(source);
      // A list is followed only while the combined list has listeners, matching addListener and
      // removeListener.
      if (hasListeners())
         list.addListener(source);
      fireInsertedItems(index, list.size());
   }

   public void append(final Object item) {
      // size, get and startOf treat every Source part as a list, so a single item must not be one.
      assert !(item instanceof Source);
      final int index = size();
      this.parts.add(item);
      fireInsertedItems(index, 1);
   }

   @Override
   public int size() {
      // Recounted on every call from the current sizes of the lists; a single item counts as 1.
      int size = 0;
      for (final Object part : this.parts)
         size += part instanceof Source ? ((Source) part).list.size() : 1;
      return size;
   }

   @Override
   public Object get(final int index) {
      // Example: with parts [list of 3, item X, list of 2], index 3 is X and index 4 is item 0 of
      // the second list.
      int start = 0;
      for (final Object part : this.parts) {
         if (part instanceof Source) {
            final ObservableList<?> list = ((Source) part).list;
            if (index < start + list.size())
               return list.get(index - start);
            start += list.size();
         } else {
            if (index == start)
               return part;
            ++start;
         }
      }
      // Reached when index is at least the total size, which start then holds.
      throw new IndexOutOfBoundsException("Index " + index + ", size " + start);
   }

   /** Items are added to the lists it shows, not to the combined list. */
   @Override
   public void add(final int index, final Object item) {
      throw new UnsupportedOperationException("A combined list shows other lists");
   }

   @Override
   public Object remove(final int index) {
      throw new UnsupportedOperationException("A combined list shows other lists");
   }

   /**
    * Follows its lists only while someone listens to it, so a combined list nobody listens to
    * holds no listeners on its lists.
    */
   @Override
   public void addListener(final RemoteControlsListener<Object> listener) {
      // Checked before adding, since afterwards the new listener already counts.
      final boolean isFirst = !hasListeners();
      super.addListener(listener);
      if (isFirst) {
         for (final Object part : this.parts)
            if (part instanceof Source)
               ((Source) part).list.addListener((Source) part);
      }
   }

   @Override
   public void removeListener(final RemoteControlsListener<Object> listener) {
      super.removeListener(listener);
      // Once the last listener is gone, every list part stops being followed.
      if (!hasListeners()) {
         for (final Object part : this.parts)
            if (part instanceof Source)
               ((Source) part).list.removeListener((Source) part);
      }
   }

   /**
    * Computed at each event, since the parts before this one can change size. Only earlier parts
    * count, so a change in this list leaves its own start as it is. Parts are compared by
    * identity.
    */
   private int startOf(final Source source) {
      int start = 0;
      for (final Object part : this.parts) {
         if (part == source)
            return start;
         start += part instanceof Source ? ((Source) part).list.size() : 1;
      }
      throw new IllegalStateException("Not a part of this list");
   }

   /** Passes the changes of one list on, at the position of that list. */
   private final class Source implements RemoteControlsListener {
      final ObservableList<?> list;

      Source(final ObservableList<?> list) {
         this.list = list;
      }

      @Override
      public void insertedItems(final ObservableList list, final int index, final int count) {
         // Example: after a list of 4 and one item the start is 5, so an insertion at 2 fires at
         // 7.
         fireInsertedItems(startOf(this) + index, count);
      }

      @Override
      public void aboutToRemoveItems(final ObservableList list, final int index, final int count) {
         fireAboutToRemoveItems(startOf(this) + index, count);
      }

      @Override
      public void aboutToChangeItems(final ObservableList list, final int index, final int count) {
         fireAboutToChangeItems(startOf(this) + index, count);
      }

      @Override
      public void changedItems(final ObservableList list, final int index, final int count) {
         fireChangedItems(startOf(this) + index, count);
      }
   }
}
