package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A boolean that is true while an item is among the selected items of a selection, and tells its
 * listeners when that changes. It is not settable.
 */
public class SelectionContainsTarget implements BooleanTarget {
   private final ObservableList mSelectedItems;
   private final Object mItem;
   private final List<ChangeListener> mListeners = new ArrayList<>(1);
   /**
    * Whether the item is selected, kept while someone listens: an item being removed is still in
    * the list when the list tells of it.
    */
   private boolean mIsSelected;

   /**
    * Attached to the list only while this target has listeners, so that mIsSelected stays current.
    */
   private final RemoteControlsListener mSelectionListener = new RemoteControlsListener() {
      @Override
      public void insertedItems(final ObservableList list, final int index, final int count) {
         if (isItemIn(list, index, count))
            setIsSelected(true);
      }

      @Override
      public void aboutToRemoveItems(final ObservableList list, final int index, final int count) {
         // Told before the removal, so the item can still be read at its index.
         if (isItemIn(list, index, count))
            setIsSelected(false);
      }
   };

   public SelectionContainsTarget(final ObservableList selectedItems, final Object item) {
      assert selectedItems != null;
      mSelectedItems = selectedItems;
      mItem = item;
   }

   private boolean isItemIn(final ObservableList list, final int index, final int count) {
      // Compared by identity. An equal but distinct object does not count.
      for (int i = index; i < index + count; ++i)
         if (list.get(i) == mItem)
            return true;
      return false;
   }

   private void setIsSelected(final boolean isSelected) {
      // Only a real change is told. An already selected item inserted again tells no one.
      if (isSelected == mIsSelected)
         return;
      mIsSelected = isSelected;
      final AtomEvent event = new AtomEvent(this, !isSelected, isSelected);
      // Iterating over a copy lets a listener remove itself while being told.
      for (final ChangeListener listener : new ArrayList<>(mListeners))
         listener.eventOccurred(event);
   }

   @Override
   public boolean getBoolValue() {
      // Without listeners, mIsSelected is not kept up to date, so the list is asked each time.
      return mListeners.isEmpty() ? mSelectedItems.indexOf(mItem) >= 0 : mIsSelected;
   }

   @Override
   public Boolean getValue() {
      return getBoolValue();
   }

   @Override
   public boolean isSettable() {
      return false;
   }

   @Override
   public void setBoolValue(final boolean value) {
      throw new UnsupportedOperationException("Whether " + mItem + " is selected cannot be set here");
   }

   @Override
   public void setValue(final Object value) {
      setBoolValue((Boolean) value);
   }

   @Override
   public void addListener(final ChangeListener listener) {
      assert listener != null;
      if (mListeners.isEmpty()) {
         // The current state is read before listening starts, so the first change is measured
         // against the real state.
         mIsSelected = mSelectedItems.indexOf(mItem) >= 0;
         mSelectedItems.addListener(mSelectionListener);
      }
      mListeners.add(listener);
   }

   @Override
   public void removeListener(final ChangeListener listener) {
      // Stops listening to the list only when the last listener goes. Removing an unknown listener
      // changes nothing.
      if (mListeners.remove(listener) && mListeners.isEmpty())
         mSelectedItems.removeListener(mSelectionListener);
   }
}
