package unnamed;

import java.util.List;

/**
 * A filter section over folders: one folder is selected at a time, the root (the wildcard) while
 * every location is shown.
 */
public class FolderResultsSection extends FilterSection {
   private final FolderItemTarget mRoot;
   /** The selected folder. */
   private final StringArrayState mSelected;

   public FolderResultsSection(final BrowsingSessionTarget session, final String title) {
      super(session, title);
      // The root has no directory, so it accepts every result.
      mRoot = new FolderItemTarget("Any " + title, null);
      mSelected = new StringArrayState(mRoot);
   }

   public FolderItemTarget wildcardTarget() {
      return mRoot;
   }

   /** The selected folder as a value; its listeners hear each new selection. */
   public StringArrayTarget entryValues() {
      return mSelected;
   }

   @Override
   public StringArrayTarget selectedItem() {
      return mSelected;
   }

   public FolderItemTarget selectedResult() {
      return (FolderItemTarget) mSelected.getValue();
   }

   public void selectResult(final FolderItemTarget folder) {
      assert folder != null;
      // Selecting the folder that is already selected fires nothing and skips choiceChanged.
      if (folder != mSelected.getValue()) {
         mSelected.setValue(folder);
         choiceChanged();
      }
   }

   @Override
   protected boolean accepts(final PresetResult result) {
      final FolderItemTarget folder = selectedResult();
      // A result without a file shows only while the root is selected.
      return folder == mRoot || (result.getFile() != null && folder.contains(result.getFile()));
   }

   @Override
   protected void resultsChanged(final List<PresetResult> results) {
      // The root counts all results. Each child counts only the results inside it, so a result
      // under two listed folders counts in both.
      mRoot.hitCountValue().setIntegerValue(results.size());
      for (int i = 0; i < mRoot.children().size(); ++i) {
         final FolderResultItem folder = mRoot.children().get(i);
         int hits = 0;
         for (final PresetResult result : results)
            if (result.getFile() != null && folder.contains(result.getFile()))
               ++hits;
         folder.hitCountValue().setIntegerValue(hits);
      }
   }
}
