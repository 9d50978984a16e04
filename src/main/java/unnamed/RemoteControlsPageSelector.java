package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Selects one of a device's remote-controls pages: among all pages, or among the pages with a tag
 * when it has a filter. Selection listeners are told with the old and the new page. When the
 * selected page goes, the first page is selected.
 */
public class RemoteControlsPageSelector {
   private final RemoteControlsTarget mRemoteControls;
   private final String mFilter;
   private final StringArrayState mSelectedPage = new StringArrayState(null);

   /** An empty filter takes every page. */
   public RemoteControlsPageSelector(final RemoteControlsTarget remoteControls, final String filter) {
      assert remoteControls != null && filter != null;
      mRemoteControls = remoteControls;
      mFilter = filter;
      // The listener is added before the first check, so later pages are seen. The first check
      // selects the first page when there is one.
      remoteControls.addListener(event -> pagesChanged());
      pagesChanged();
   }

   /** The pages to select from, in order. */
   public List<RemoteControlsPageTarget> getPages() {
      // Built anew on each call, so an index into it holds only until the pages change.
      final ObservableList<RemoteControlsPageTarget> pages = mRemoteControls.getPages();
      final List<RemoteControlsPageTarget> result = new ArrayList<>(pages.size());
      for (int i = 0; i < pages.size(); ++i)
         if (mFilter.isEmpty() || pages.get(i).hasTag(mFilter))
            result.add(pages.get(i));
      return result;
   }

   /** The selected page, or null when there are no pages. */
   public RemoteControlsPageTarget getSelectedPage() {
      return (RemoteControlsPageTarget) mSelectedPage.getValue();
   }

   /** An index past the last page selects nothing new. */
   public void selectPage(final int index) {
      final List<RemoteControlsPageTarget> pages = getPages();
      // An out-of-range index leaves the selection as it is. This includes -1, which
      // selectLastPage passes when there are no pages.
      if (index >= 0 && index < pages.size())
         mSelectedPage.setValue(pages.get(index));
   }

   public void selectFirstPage() {
      selectPage(0);
   }

   public void selectLastPage() {
      selectPage(getPages().size() - 1);
   }

   /** At the last page, wrapping goes to the first one. */
   public void selectNextPage(final boolean wrap) {
      final int count = getPages().size();
      // With no page selected the index is -1, so the next page is the first.
      final int index = getSelectedIndex();
      if (index + 1 < count)
         selectPage(index + 1);
      else if (wrap)
         selectPage(0);
   }

   public void selectPreviousPage(final boolean wrap) {
      // With no page selected the index is -1, so only wrapping selects anything: the last page.
      final int index = getSelectedIndex();
      if (index > 0)
         selectPage(index - 1);
      else if (wrap)
         selectLastPage();
   }

   /** The next page whose name the regular expression finds a match in. */
   public void selectNextPageMatching(final String pattern, final boolean wrap) {
      selectMatching(pattern, wrap, 1);
   }

   public void selectPreviousPageMatching(final String pattern, final boolean wrap) {
      selectMatching(pattern, wrap, -1);
   }

   public void addSelectionListener(final ChangeListener listener) {
      mSelectedPage.addListener(listener);
   }

   public void removeSelectionListener(final ChangeListener listener) {
      mSelectedPage.removeListener(listener);
   }

   private int getSelectedIndex() {
      return getPages().indexOf(getSelectedPage());
   }

   private void selectMatching(final String pattern, final boolean wrap, final int step) {
      final Pattern compiled;
      try {
         // A pattern that does not compile selects nothing.
         compiled = Pattern.compile(pattern);
      }
      catch (final PatternSyntaxException e) {
         return;
      }
      final List<RemoteControlsPageTarget> pages = getPages();
      final int count = pages.size();
      final int start = getSelectedIndex();
      // Each page is visited at most once. Stepping forward from index 2 among 4 pages with
      // wrapping visits 3, 0, then 1.
      for (int n = 1; n <= count; ++n) {
         int index = start + n * step;
         // Without a selected page the search starts at the first (or, backwards, the last) page.
         if (start < 0)
            index = step > 0 ? n - 1 : count - n;
         else if (index < 0 || index >= count) {
            if (!wrap)
               return;
            // floorMod keeps backward steps in range too: -1 among 4 pages becomes 3.
            index = Math.floorMod(index, count);
         }
         // Back at the selected page, no other page matched. The selected page itself is never
         // tested.
         if (index == start)
            return;
         if (compiled.matcher((String) pages.get(index).name().getValue()).find()) {
            selectPage(index);
            return;
         }
      }
   }

   private void pagesChanged() {
      final List<RemoteControlsPageTarget> pages = getPages();
      // Also true when nothing is selected and pages exist, which selects the first page.
      if (!pages.contains(getSelectedPage()))
         mSelectedPage.setValue(pages.isEmpty() ? null : pages.get(0));
   }
}
