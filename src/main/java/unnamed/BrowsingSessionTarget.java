package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.SpecificTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One kind of content the browser searches (devices, presets, samples...): all its results, its
 * filter sections, the results that pass them, and the selected result. The selected result
 * settles at the end of the event in which it was chosen, so a quick run of selections settles
 * once.
 */
public abstract class BrowsingSessionTarget extends SpecificTarget {
   private final List<PresetResult> mAllResults = new ArrayList<>();
   private final PresetResultList mResults = new PresetResultList();
   private final IntegerValueState mHitCount = new IntegerValueState(0);
   private final List<FilterSection> mSections = new ArrayList<>();
   private final FolderResultsSection mLocationColumn;
   /** The selected result, the cursor the navigation moves. */
   private final StringArrayState mSelectedResult = new StringArrayState(null);
   private final StringArrayState mSettledResult = new StringArrayState(null);
   private boolean mIsSettling;

   protected BrowsingSessionTarget() {
      // Added first, so the location is always column 0.
      mLocationColumn = addSection(new FolderResultsSection(this, "Location"));
      // Every change of the selected result asks for a settle.
      mSelectedResult.addListener(event -> settleLater());
   }

   protected final <S extends FilterSection> S addSection(final S section) {
      // A section must be built for this session.
      assert section.searchSession() == this;
      mSections.add(section);
      return section;
   }

   /** Replaces all the results; the sections update their entries and the results are filtered. */
   public void setAllResults(final List<PresetResult> results) {
      mAllResults.clear();
      // The results are copied, so later changes to the caller's list do not reach the session.
      mAllResults.addAll(results);
      offeredResultsChanged();
   }

   /** The sections update their entries from the results the session offers; the results are filtered. */
   final void offeredResultsChanged() {
      final List<PresetResult> offered = new ArrayList<>();
      // Sections see only offered results, so a result the session does not offer adds no entries.
      for (final PresetResult result : mAllResults)
         if (offers(result))
            offered.add(result);
      for (final FilterSection section : mSections)
         section.resultsChanged(Collections.unmodifiableList(offered));
      filterResults();
   }

   /** Whether the session offers the result at all, before its sections choose; by default, every one. */
   protected boolean offers(final PresetResult result) {
      return true;
   }

   /** The offered results every section accepts, in the order of all the results. */
   public PresetResultList getPresetResults() {
      return mResults;
   }

   /** The number of results shown. */
   public IntegerTarget hitCountValue() {
      return mHitCount;
   }

   final void filterResults() {
      // Removed from the end one at a time, so the indices still to be removed stay valid.
      for (int i = mResults.size() - 1; i >= 0; --i)
         mResults.remove(i);
      // Sorts all results in place. List.sort is stable, so the default order, which calls every
      // pair equal, keeps the given order.
      mAllResults.sort(order());
      for (final PresetResult result : mAllResults)
         if (offers(result) && accepts(result))
            mResults.add(mResults.size(), result);
      mHitCount.setIntegerValue(mResults.size());
      // A selected result that is no longer shown is cleared, and the settled result follows.
      if (mResults.indexOf(getResult()) < 0)
         mSelectedResult.setValue(null);
   }

   /** The order the results are shown in; by default, the order they were given in. */
   protected Comparator<PresetResult> order() {
      return (a, b) -> 0;
   }

   /** Whether the result passes every section. */
   protected boolean accepts(final PresetResult result) {
      for (final FilterSection section : mSections)
         if (!section.accepts(result))
            return false;
      return true;
   }

   // Filter sections

   /** The sections in column order, the location first. */
   public List<FilterSection> itemList() {
      return Collections.unmodifiableList(mSections);
   }

   public int getFilterItemCount() {
      return mSections.size();
   }

   public FilterSection getFilterItem(final int index) {
      return mSections.get(index);
   }

   public int indexOfFilterItem(final FilterSection section) {
      return mSections.indexOf(section);
   }

   public FolderResultsSection getLocationColumn() {
      return mLocationColumn;
   }

   /** The program keeps no smart collections, so no session has this column. */
   public FilterSection getSmartCollectionColumn() {
      return null;
   }

   /** The session's column of that kind, or null when it has none. */
   public FilterSection getCategoryColumn() {
      return null;
   }

   public FilterSection getTagColumn() {
      return null;
   }

   public FilterSection getDeviceTypeColumn() {
      return null;
   }

   public FilterSection getFileTypeColumn() {
      return null;
   }

   public FilterSection getCreatorColumn() {
      return null;
   }

   // The selected result

   /** The selected result as a value. */
   public StringArrayTarget selectionSource() {
      return mSelectedResult;
   }

   /** The selected result, or null. */
   public PresetResult getResult() {
      return (PresetResult) mSelectedResult.getValue();
   }

   public void commitResult(final PresetResult result) {
      // The result must be one that is shown, or null.
      assert result == null || mResults.indexOf(result) >= 0;
      mSelectedResult.setValue(result);
   }

   /** Listeners hear each new selected result (an AtomEvent). */
   public void addListener(final ChangeListener listener) {
      mSelectedResult.addListener(listener);
   }

   public void removeListener(final ChangeListener listener) {
      mSelectedResult.removeListener(listener);
   }

   public void selectNext() {
      // With nothing selected the index is -1, so -1 + 1 = 0 selects the first result. At the last
      // result nothing changes.
      final int index = mResults.indexOf(getResult());
      if (index + 1 < mResults.size())
         commitResult(mResults.get(index + 1));
   }

   /** Without a selected result, the last one is selected. */
   public void selectPrevious() {
      final int index = mResults.indexOf(getResult());
      // With 5 results and none selected, the result at index 4 is selected. At index 0 nothing
      // changes.
      if (index < 0 && mResults.size() > 0)
         commitResult(mResults.get(mResults.size() - 1));
      else if (index > 0)
         commitResult(mResults.get(index - 1));
   }

   public void selectFirst() {
      if (mResults.size() > 0)
         commitResult(mResults.get(0));
   }

   public void selectLast() {
      if (mResults.size() > 0)
         commitResult(mResults.get(mResults.size() - 1));
   }

   // The settled result

   public PresetResult getSelectedResult() {
      return (PresetResult) mSettledResult.getValue();
   }

   public void addSelectedResultListener(final ChangeListener listener) {
      mSettledResult.addListener(listener);
   }

   public void removeSelectedResultListener(final ChangeListener listener) {
      mSettledResult.removeListener(listener);
   }

   private void settleLater() {
      final AppContext app = AppContext.getInstance();
      // Without an app context, the settled result follows at once.
      if (app == null) {
         mSettledResult.setValue(mSelectedResult.getValue());
      } else if (!mIsSettling) {
         mIsSettling = true;
         app.invokeOnEventThread(() -> {
            // Cleared before the value is set, so a selection made by a settled-result listener
            // asks for another settle.
            mIsSettling = false;
            mSettledResult.setValue(mSelectedResult.getValue());
         });
      }
   }
}
