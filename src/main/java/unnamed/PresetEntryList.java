package unnamed;

import com.drarovan.ramona.core.SignalTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entries of one filter column of a preset session as a list with one chosen entry, for the
 * older way of browsing presets one category or creator at a time. While active the list follows
 * the column; while someone is interested its change listeners are told of each change.
 */
public abstract class PresetEntryList {
   private final FilterColumn mColumn;
   private final List<PresetEntry> mItems = new ArrayList<>();
   private final SignalTarget mChanged = new SignalTarget();
   private boolean mIsActive;
   /**
    * Change listeners are told only while this count is above zero; setInterested and
    * clearInterested must pair.
    */
   private int mInterestCount;

   private final RemoteControlsListener mColumnListener = new ListChangeListener<PresetEntry>() {
      @Override
      protected void insertedItem(final ObservableList<PresetEntry> list, final PresetEntry item, final int index) {
         item.isSelectedTarget().addListener(mSelectionListener);
         refreshLater();
      }

      @Override
      protected void aboutToRemoveItem(final ObservableList<PresetEntry> list, final PresetEntry item, final int index) {
         item.isSelectedTarget().removeListener(mSelectionListener);
         // The column still holds the item, so the list drops it rather than read the column.
         if (mIsActive && mItems.remove(item) && mInterestCount > 0)
            mChanged.run();
      }
   };

   /**
    * Each selection change reads the whole column again, but only while the list is active.
    */
   private final ChangeListener mSelectionListener = event -> refreshLater();

   protected PresetEntryList(final FilterColumn column) {
      assert column != null;
      mColumn = column;
      // The interest count is still zero here, so this first read tells no one.
      refresh();
   }

   public void addChangeListener(final ChangeListener listener) {
      mChanged.addListener(listener);
   }

   public void removeChangeListener(final ChangeListener listener) {
      mChanged.removeListener(listener);
   }

   /** The entries, the default entry not included. */
   public List<PresetEntry> getItems() {
      return Collections.unmodifiableList(mItems);
   }

   public int size() {
      return mItems.size();
   }

   /** The entry at the index, or null when there is none. */
   public PresetEntry getItem(final int index) {
      return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
   }

   /** The entry that stands for any value: chosen while no other entry is. */
   public PresetEntry getDefaultEntry() {
      return mColumn.wildcardTarget();
   }

   /** The chosen entry, the default entry while none is. */
   public PresetEntry getSelected() {
      final List<PresetEntry> selected = mColumn.getSelectedEntries();
      // Only the first selected entry counts; while none is selected the default entry stands in.
      return selected.isEmpty() ? getDefaultEntry() : selected.get(0);
   }

   /** Chooses the entry alone; the default entry clears the choice. */
   public void select(final PresetEntry entry) {
      if (entry == getDefaultEntry() || entry == null) {
         clear();
      } else {
         // Other entries are cleared before the new one is set, so at most one stays chosen.
         for (final PresetEntry selected : mColumn.getSelectedEntries())
            if (selected != entry)
               selected.isSelectedTarget().setBoolValue(false);
         entry.isSelectedTarget().setBoolValue(true);
      }
   }

   /** Chooses the entry of the same name as the other list's choice, or the default entry. */
   public void setSelected(final PresetEntryList other) {
      final String name = other.getSelected().getName();
      PresetEntry entry = null;
      // With several entries of the same name the last wins; no match leaves null, which clears
      // the choice.
      for (final PresetEntry item : mItems)
         if (item.getName().equals(name))
            entry = item;
      select(entry);
   }

   public void clear() {
      getDefaultEntry().isSelectedTarget().setBoolValue(true);
   }

   /** Moves the choice through the default entry and then the entries, stopping at the last. */
   public void selectNext() {
      final int index = mItems.indexOf(getSelected());
      // When the chosen entry is not among the items, indexOf gives -1 and the first item is
      // chosen next.
      if (index + 1 < mItems.size())
         select(mItems.get(index + 1));
   }

   public void selectPrevious() {
      final int index = mItems.indexOf(getSelected());
      if (index > 0)
         select(mItems.get(index - 1));
      else if (index == 0)
         clear();
   }

   public void activate() {
      assert !mIsActive;
      mIsActive = true;
      mColumn.entryValues().addListener(mColumnListener);
      getDefaultEntry().isSelectedTarget().addListener(mSelectionListener);
      // Nothing was followed while inactive, so the items are read again once listening starts.
      refresh();
   }

   public void deactivate() {
      assert mIsActive;
      getDefaultEntry().isSelectedTarget().removeListener(mSelectionListener);
      mIsActive = false;
      // The items stay as last read until the next activate or refresh.
      mColumn.entryValues().removeListener(mColumnListener);
   }

   public void setInterested() {
      ++mInterestCount;
   }

   public void clearInterested() {
      assert mInterestCount > 0;
      --mInterestCount;
   }

   /** Reads the column's entries again and tells the listeners, if someone is interested. */
   public void refresh() {
      mItems.clear();
      for (int i = 0; i < mColumn.entryValues().size(); ++i)
         mItems.add(mColumn.entryValues().get(i));
      if (mInterestCount > 0)
         mChanged.run();
   }

   private void refreshLater() {
      if (mIsActive)
         refresh();
   }
}
