package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * A filter section whose entries are the values one attribute of the results takes (the
 * categories, the creators...). Selecting entries shows only the results with one of those values;
 * the wildcard entry is selected while no other entry is, and selecting it clears the others.
 */
public class FilterColumn extends FilterSection {
   private final Function<PresetMetadata, String> mAttribute;
   private final PresetEntry mWildcard;
   private final ObservableList<PresetEntry> mEntries = new ObservableList<>();
   /** The first selected entry, or the wildcard. */
   private final StringArrayState mSelectedItem;
   private boolean mIsUpdatingSelection;

   /**
    * One listener instance, so the one added to an entry can later be removed from it.
    */
   private final ChangeListener mEntrySelectionListener = event -> entrySelectionChanged();

   private final ChangeListener mWildcardSelectionListener = event -> wildcardSelectionChanged();

   public FilterColumn(final BrowsingSessionTarget session, final String title,
      final Function<PresetMetadata, String> attribute) {
      super(session, title);
      assert attribute != null;
      mAttribute = attribute;
      mWildcard = new PresetEntry("Any " + title);
      // Selected before its listener is added, so building the column triggers no choiceChanged.
      mWildcard.isSelectedTarget().setBoolValue(true);
      mWildcard.isSelectedTarget().addListener(mWildcardSelectionListener);
      mSelectedItem = new StringArrayState(mWildcard);
   }

   public PresetEntry wildcardTarget() {
      return mWildcard;
   }

   /** The column's entries, the wildcard not included, sorted by name. */
   public ObservableList<PresetEntry> entryValues() {
      return mEntries;
   }

   @Override
   public StringArrayTarget selectedItem() {
      return mSelectedItem;
   }

   public String valueOf(final PresetResult result) {
      return mAttribute.apply(result.getMetadata());
   }

   @Override
   protected boolean accepts(final PresetResult result) {
      boolean hasSelection = false;
      // A result passes when its value equals a selected entry's name; with none selected all
      // pass. Selected Bass and Pad pass a Pad result, not a Lead one.
      for (int i = 0; i < mEntries.size(); ++i) {
         final PresetEntry entry = mEntries.get(i);
         if (entry.isSelected()) {
            if (entry.getName().equals(valueOf(result)))
               return true;
            hasSelection = true;
         }
      }
      return !hasSelection;
   }

   /**
    * Keeps the entries of the values still taken (and so their selection), removes the others and
    * adds the new ones in name order.
    */
   @Override
   protected void resultsChanged(final List<PresetResult> results) {
      // Sorted and without duplicates: one entry per value, in name order.
      final TreeSet<String> values = new TreeSet<>();
      for (final PresetResult result : results) {
         final String value = valueOf(result);
         // An empty value gets no entry, yet its result counts toward the wildcard's hit count.
         if (!value.isEmpty())
            values.add(value);
      }
      boolean removedSelected = false;
      // Backwards, so removing at i leaves the indexes still to visit unchanged. Values found here
      // leave the set, so only new ones remain.
      for (int i = mEntries.size() - 1; i >= 0; --i) {
         final PresetEntry entry = mEntries.get(i);
         if (!values.remove(entry.getName())) {
            // The entry's listener goes and its selection is unchanged, so a dropped selected
            // entry is noted and handled at the end.
            removedSelected |= entry.isSelected();
            entry.isSelectedTarget().removeListener(mEntrySelectionListener);
            mEntries.remove(i);
         }
      }
      for (final String value : values) {
         int index = 0;
         // The entries stay sorted: each value goes before the first greater name.
         while (index < mEntries.size() && mEntries.get(index).getName().compareTo(value) < 0)
            ++index;
         final PresetEntry entry = new PresetEntry(value);
         entry.isSelectedTarget().addListener(mEntrySelectionListener);
         mEntries.add(index, entry);
      }
      for (int i = 0; i < mEntries.size(); ++i) {
         final PresetEntry entry = mEntries.get(i);
         // Entries times results comparisons: 3 entries over 100 results make 300.
         int hits = 0;
         for (final PresetResult result : results)
            if (entry.getName().equals(valueOf(result)))
               ++hits;
         entry.hitCountValue().setIntegerValue(hits);
      }
      mWildcard.hitCountValue().setIntegerValue(results.size());
      if (removedSelected)
         entrySelectionChanged();
   }

   /** The selected entries, in column order. */
   public List<PresetEntry> getSelectedEntries() {
      final List<PresetEntry> selected = new ArrayList<>();
      for (int i = 0; i < mEntries.size(); ++i)
         if (mEntries.get(i).isSelected())
            selected.add(mEntries.get(i));
      return selected;
   }

   private void entrySelectionChanged() {
      // The flag keeps this listener and the wildcard's from setting each other off.
      if (mIsUpdatingSelection)
         return;
      mIsUpdatingSelection = true;
      mWildcard.isSelectedTarget().setBoolValue(getSelectedEntries().isEmpty());
      mIsUpdatingSelection = false;
      updateSelectedItem();
      choiceChanged();
   }

   private void wildcardSelectionChanged() {
      if (mIsUpdatingSelection)
         return;
      mIsUpdatingSelection = true;
      if (mWildcard.isSelected()) {
         for (final PresetEntry entry : getSelectedEntries())
            entry.isSelectedTarget().setBoolValue(false);
      } else if (getSelectedEntries().isEmpty()) {
         // With no entry chosen the wildcard stays selected: "any" is what the column filters by.
         mWildcard.isSelectedTarget().setBoolValue(true);
      }
      mIsUpdatingSelection = false;
      updateSelectedItem();
      choiceChanged();
   }

   private void updateSelectedItem() {
      final List<PresetEntry> selected = getSelectedEntries();
      mSelectedItem.setValue(selected.isEmpty() ? mWildcard : selected.get(0));
   }
}
