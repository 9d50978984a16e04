/*
 * Mirrors a target's remote-controls pages for the script as a cached page list, the page names, a
 * selected-page index and has-next/has-previous flags, each exposed through a value proxy.
 * Navigation calls are posted with exec to do* methods that drive the page selector, with
 * mIsChangingPageFromController set around the call. Change events from the target and the
 * selector only mark the page list or the selection stale and queue one recompute at the end of
 * the event. Readers call ensurePagesUpdated first, so a queued page recompute runs before mPages
 * is read. connectToTarget and disconnectFromTarget must alternate, since each asserts whether a
 * selector is held.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorRemoteControlsPage;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.extension.controller.api.StringArrayValue;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;
import com.drarovan.flt.control_surface.values.StringArrayValueProxy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ApiException;
import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.BooleanState;
import unnamed.ChangeListener;
import unnamed.IntegerValueState;
import unnamed.MathUtil;
import unnamed.RemoteControlsPageSelector;
import unnamed.RemoteControlsPageTarget;
import unnamed.RemoteControlsTarget;
import unnamed.StringArrayState;

/**
 * Proxy for a remote-controls page cursor, exposed to the controller script. It mirrors the page
 * list and the selected page of a RemoteControlsTarget. Calls from the control surface
 * thread are posted with exec to the document thread, and all state here is read and written on
 * the document thread.
 */
public abstract class CursorRemoteControlsPageProxy<T extends RemoteControlsTarget> extends ControlSurfaceDocumentObjectProxy<T> implements
   CursorRemoteControlsPage
{
   /**
    * numParameters sizes the selected-page proxy. The index proxy starts at -1 and the names proxy
    * at an empty array until connectToTarget points them at the shared states.
    */
   protected CursorRemoteControlsPageProxy(ControlSurfaceObject parent, String rootName, int numParameters) {
      super(parent);
      assert rootName != null;
      assert numParameters >= 1;
      mSelectedPageProxy = new RemoteControlsPageProxy(this, rootName, numParameters);
      mPageNamesValue = new StringArrayValueProxy(this, NO_PAGE_NAMES);
      mPageNames = new StringArrayState(NO_PAGE_NAMES);
      mSelectedPageIndexValue = new SettableIntegerValueProxy(this, -1);
      mHasNextPageValue = new BooleanValueProxy(this);
      mHasPreviousPageValue = new BooleanValueProxy(this);
   }

   @Override
   public int getParameterCount() {
      return mSelectedPageProxy.getParameterCount();
   }

   @Override
   public RemoteControlProxy getParameter(int index) {
      assert isControlSurfaceThread();
      return mSelectedPageProxy.getParameter(index);
   }

   public RemoteControlsPageProxy getSelectedPage() {
      return mSelectedPageProxy;
   }

   @Override
   public SettableIntegerValue selectedPageIndex() {
      return mSelectedPageIndexValue;
   }

   /**
    * Reached through SelectedPageIndexValue.setIntegerValue when the script writes the index. A
    * negative index or an unconnected cursor is ignored. If the selector fires its selection event
    * inside the call, the listener sees the flag, updates at once and shows a notification.
    */
   final void doSelectPageAtIndex(int pageIndex) {
      assert isDocumentThread();
      if (null != mPageSelector && pageIndex >= 0) {
         mIsChangingPageFromController = true;
         mPageSelector.selectPage(pageIndex);
         mIsChangingPageFromController = false;
      }
   }

   @Override
   public void selectPreviousPage(final boolean tolerateWrap) {
      assert isControlSurfaceThread();
      exec(() -> doSelectPreviousPage(tolerateWrap));
   }

   /**
    * Follows the same pattern as doSelectPageAtIndex, with the selector deciding what tolerateWrap
    * means at the first page.
    */
   private void doSelectPreviousPage(boolean tolerateWrap) {
      assert isDocumentThread();
      if (null != mPageSelector) {
         mIsChangingPageFromController = true;
         mPageSelector.selectPreviousPage(tolerateWrap);
         mIsChangingPageFromController = false;
      }
   }

   @Override
   public void selectFirst() {
      assert isControlSurfaceThread();
      exec(() -> doSelectFirst());
   }

   private void doSelectFirst() {
      assert isDocumentThread();
      if (null != mPageSelector) {
         mIsChangingPageFromController = true;
         mPageSelector.selectFirstPage();
         mIsChangingPageFromController = false;
      }
   }

   @Override
   public void selectLast() {
      assert isControlSurfaceThread();
      exec(() -> doSelectLast());
   }

   private void doSelectLast() {
      assert isDocumentThread();
      if (null != mPageSelector) {
         mIsChangingPageFromController = true;
         mPageSelector.selectLastPage();
         mIsChangingPageFromController = false;
      }
   }

   @Override
   public void selectNext() {
      selectNextPage(false);
   }

   @Override
   public void selectNextPage(final boolean tolerateWrap) {
      assert isControlSurfaceThread();
      exec(() -> doSelectNextPage(tolerateWrap));
   }

   private void doSelectNextPage(boolean tolerateWrap) {
      assert isDocumentThread();
      if (null != mPageSelector) {
         mIsChangingPageFromController = true;
         mPageSelector.selectNextPage(tolerateWrap);
         mIsChangingPageFromController = false;
      }
   }

   @Override
   public void selectNextPageMatching(final String pattern, final boolean tolerateWrap) {
      assert isControlSurfaceThread();
      // A null pattern is rejected here on the calling thread, so the ApiException reaches the
      // script instead of the queued task.
      if (null == pattern) {
         throw new ApiException("expression cannot be null");
      }

      exec(() -> doSelectNextPageMatching(pattern, tolerateWrap));
   }

   private void doSelectNextPageMatching(String pattern, boolean tolerateWrap) {
      assert isDocumentThread();
      assert pattern != null;
      if (null != mPageSelector) {
         mIsChangingPageFromController = true;
         mPageSelector.selectNextPageMatching(pattern, tolerateWrap);
         mIsChangingPageFromController = false;
      }
   }

   @Override
   public void selectPrevious() {
      selectPreviousPage(false);
   }

   @Override
   public void selectPreviousPageMatching(final String pattern, final boolean tolerateWrap) {
      assert isControlSurfaceThread();
      if (null == pattern) {
         throw new ApiException("expression cannot be null");
      }
      exec(() -> doSelectPreviousPageMatching(pattern, tolerateWrap));
   }

   private void doSelectPreviousPageMatching(String pattern, boolean tolerateWrap) {
      assert isDocumentThread();
      assert pattern != null;
      if (null != mPageSelector) {
         mIsChangingPageFromController = true;
         mPageSelector.selectPreviousPageMatching(pattern, tolerateWrap);
         mIsChangingPageFromController = false;
      }
   }

   @Override
   public void addCanSelectNextObserver(BooleanValueChangedCallback bvChanged) {
      // Registers on the same proxy that hasNext returns, so both see the same flag.
      deprecated(1, 2, "Use hasNext() instead");
      mHasNextPageValue.addValueObserver(bvChanged);
   }

   @Override
   public void addCanSelectPreviousObserver(BooleanValueChangedCallback bvChanged) {
      deprecated(1, 2, "Use hasPrevious() instead");
      mHasPreviousPageValue.addValueObserver(bvChanged);
   }

   @Override
   public BooleanValue hasPrevious() {
      return mHasPreviousPageValue;
   }

   @Override
   public BooleanValue hasNext() {
      return mHasNextPageValue;
   }

   protected abstract RemoteControlsPageSelector getPageSelectorForRemoteControls(T target);

   /**
    * The selector is stored first because updatePages reads it through calculatePages. The pages
    * are computed before the names proxy is attached, so it starts from current names.
    * updateSelectedPage runs last, after the index and flag proxies point at their states.
    */
   @SuppressWarnings("unchecked")
   protected void connectToTarget(T target) {
      assert isDocumentThread();
      assert target != null;
      assert mPageSelector == null;
      mPageSelector = getPageSelectorForRemoteControls(target);
      updatePages();
      mPageNamesValue.setTarget(mPageNames);
      target.addListener(mPagesChangedListener);
      mPageSelector.addSelectionListener(mSelectedPageListener);
      mSelectedPageIndexValue.setTarget(mSelectedPageIndex);
      mHasNextPageValue.setTarget(mHasNextParameterPage);
      mHasPreviousPageValue.setTarget(mHasPrevParameterPage);
      updateSelectedPage();
   }

   /**
    * Teardown runs roughly in reverse order of connect: proxies are detached, listeners removed,
    * the selector dropped, then the page proxy cleared.
    */
   @SuppressWarnings("unchecked")
   protected void disconnectFromTarget(T target) {
      assert isDocumentThread();
      assert target != null;
      assert mPageSelector != null;
      mSelectedPageIndexValue.clearTarget();
      mHasNextPageValue.clearTarget();
      mHasPreviousPageValue.clearTarget();
      mPageNamesValue.clearTarget();
      mPageSelector.removeSelectionListener(mSelectedPageListener);
      target.removeListener(mPagesChangedListener);
      mPageSelector = null;
      mSelectedPageProxy.clearTarget();
      // The next target may have fewer pages, so its connect starts from the first one.
      mSelectedPageIndex.doSetValue(0);
   }

   /**
    * Coalesces any number of change events into one queued updatePages. The flag stays set until
    * updatePages clears it, so a reader that calls ensurePagesUpdated first forces the recompute
    * early, and the queued run still recomputes afterwards.
    */
   final void invalidatePages() {
      assert isDocumentThread();
      if (!mHasScheduledUpdateToPages) {
         mHasScheduledUpdateToPages = true;
         runAtEndOfEvent(() -> updatePages());
      }
   }

   @Override
   public StringArrayValue pageNames() {
      assert isControlSurfaceThread();
      return mPageNamesValue;
   }

   protected void ensurePagesUpdated() {
      assert isDocumentThread();
      if (mHasScheduledUpdateToPages) {
         updatePages();
      }
   }

   private void updatePages() {
      assert isDocumentThread();
      // Cleared before calculatePages and setPages, so their getPageCount calls do not re-enter
      // updatePages through ensurePagesUpdated.
      mHasScheduledUpdateToPages = false;
      List pages = calculatePages();
      setPages(pages);
   }

   private void setPages(List pages) {
      assert isDocumentThread();
      assert pages != null;

      // Only a changed list triggers pagesChanged. The page names are recomputed and compared on
      // every call, whether or not the list changed.
      if (!AtomUtil.areEqual(mPages, pages)) {
         mPages = pages;
         pagesChanged();
      }
      updatePageNames();
   }

   protected void pagesChanged() {
      assert isDocumentThread();
      updateHasNextAndPrevPage();
   }

   /**
    * A pending selection update runs first, so the flags use the current index. updateSelectedPage
    * clears its own flag before calling back here, so there is no loop. Example: with 3 pages and
    * index 2, hasPrev is true and hasNext is false, because 2 < 2 fails.
    */
   private void updateHasNextAndPrevPage() {
      assert isDocumentThread();
      if (mHasScheduledUpdateSelectedPage) {
         updateSelectedPage();
      }
      if (getTarget() != null) {
         int pageCount = getPageCount();
         int selectedIndex = mSelectedPageIndex.getValue();
         // With zero pages clampPageToRange returns 0, so the index must then be 0.
         assert selectedIndex == clampPageToRange(selectedIndex);
         mHasPrevParameterPage.setBoolValue(selectedIndex > 0);
         mHasNextParameterPage.setBoolValue(selectedIndex < pageCount - 1);
      }
      else {
         mHasPrevParameterPage.setBoolValue(false);
         mHasNextParameterPage.setBoolValue(false);
      }
   }

   /**
    * Coalesces selection events the same way invalidatePages coalesces page events.
    */
   final void scheduleUpdateSelectedPage() {
      assert isDocumentThread();
      if (!mHasScheduledUpdateSelectedPage) {
         mHasScheduledUpdateSelectedPage = true;
         runAtEndOfEvent(() -> updateSelectedPage());
      }
   }

   /**
    * ensurePagesUpdated runs first so that getPageIndex searches the current list. With no
    * selector or no selected page, the index falls back to 0. A notification is shown only for a
    * controller-made change.
    */
   private void updateSelectedPage() {
      assert isDocumentThread();
      ensurePagesUpdated();
      mHasScheduledUpdateSelectedPage = false;
      RemoteControlsPageTarget page = mPageSelector != null ? mPageSelector.getSelectedPage() : null;
      mSelectedPageProxy.setTarget(page);

      if (page != null) {
         int pageIndex = getPageIndex(page);
         assert pageIndex >= 0;
         mSelectedPageIndex.doSetValue(pageIndex);
         if (mIsChangingPageFromController) {
            showMappingNotification((String) page.name().getValue());
         }
      }
      else {
         mSelectedPageIndex.doSetValue(0);
      }
      updateHasNextAndPrevPage();
   }

   /**
    * Example: with 4 pages, -3 becomes 0 and 9 becomes 3. With 0 pages the result is always 0.
    */
   protected int clampPageToRange(int pageIndex) {
      int pageCount = getPageCount();
      return pageCount > 0 ? MathUtil.clamp(pageIndex, 0, pageCount - 1) : 0;
   }

   private List calculatePages() {
      assert isDocumentThread();
      return mPageSelector == null ? Collections.EMPTY_LIST : mPageSelector.getPages();
   }

   private void updatePageNames() {
      String[] names = calculatePageNames();
      setPageNames(names);
   }

   /**
    * The shared empty array for zero pages compares equal to the initial names, so setPageNames
    * writes nothing. Otherwise each name is read from its page's name value in list order.
    */
   private String[] calculatePageNames() {
      int count = getPageCount();
      if (0 == count) {
         return NO_PAGE_NAMES;
      }
      String[] names = new String[count];
      for (int i = 0; i < names.length; i++) {
         names[i] = (String) getPageAt(i).name().getValue();
      }
      return names;
   }

   /**
    * The state is written only when the contents differ; Arrays.equals compares element by
    * element.
    */
   private void setPageNames(String[] newNames) {
      assert isDocumentThread();
      assert newNames != null;
      String[] existing = (String[]) mPageNames.getValue();
      assert existing != null;
      if (!Arrays.equals(newNames, existing)) {
         mPageNames.setValue(newNames);
      }
   }

   public int getPageCount() {
      assert isDocumentThread();
      ensurePagesUpdated();
      assert !mHasScheduledUpdateToPages;
      // mPages is null until the first updatePages, which counts as 0 pages.
      return mPages != null ? mPages.size() : 0;
   }

   public RemoteControlsPageTarget getPageAt(int index) {
      assert isDocumentThread();
      ensurePagesUpdated();
      assert !mHasScheduledUpdateToPages;
      // The index must lie in 0..getPageCount()-1, or List.get throws.
      return (RemoteControlsPageTarget) mPages.get(index);
   }

   public int getPageIndex(RemoteControlsPageTarget page) {
      assert page != null;
      assert isDocumentThread();
      ensurePagesUpdated();
      // Returns -1 when the page is not in the current list.
      return mPages.indexOf(page);
   }

   protected void showMappingNotification(String text) {
      // The notification is gated by the host's mapping-notification setting.
      if (getHost().getNotificationSettings().shouldShowMappingNotifications()) {
         getControlSurface().showNotification(text, "Mapping");
      }
   }

   private static final String[] NO_PAGE_NAMES = new String[0];

   /**
    * Any change event from the target invalidates the cached pages.
    */
   private final ChangeListener mPagesChangedListener = new ChangeListener() {
      @Override
      public void eventOccurred(Object value) {
         invalidatePages();
      }
   };

   private final RemoteControlsPageProxy mSelectedPageProxy;
   private final StringArrayValueProxy mPageNamesValue;
   private final StringArrayState mPageNames;

   /**
    * Writes from the script arrive at setIntegerValue and become a page selection request, not a
    * stored value. The value changes only through doSetValue, once the selection has gone through
    * updateSelectedPage.
    */
   final class SelectedPageIndexValue extends IntegerValueState {
      final CursorRemoteControlsPageProxy owner;

      SelectedPageIndexValue(CursorRemoteControlsPageProxy cursorPage, int pageIndex) {
         super(pageIndex);
         owner = cursorPage;
      }

      @Override
      public void setIntegerValue(int index) {
         owner.doSelectPageAtIndex(index);
      }

      public void doSetValue(int value) {
         super.setIntegerValue(value);
      }
   }

   private final SettableIntegerValueProxy mSelectedPageIndexValue;
   /**
    * This is the document-side state behind mSelectedPageIndexValue; it starts at 0.
    */
   private final SelectedPageIndexValue mSelectedPageIndex = new SelectedPageIndexValue(this, 0);
   private BooleanState mHasNextParameterPage = new BooleanState(false);
   private BooleanState mHasPrevParameterPage = new BooleanState(false);
   private final BooleanValueProxy mHasNextPageValue;
   private final BooleanValueProxy mHasPreviousPageValue;
   private RemoteControlsPageSelector mPageSelector;
   // Set while the controller itself changes the page, so that a mapping notification is shown.
   private boolean mIsChangingPageFromController;

   /**
    * Pending-update flags: each is set when an end-of-event run is queued and cleared when the
    * update runs.
    */
   private boolean mHasScheduledUpdateToPages;
   private boolean mHasScheduledUpdateSelectedPage;
   private List mPages;
   private final ChangeListener mSelectedPageListener = new ChangeListener<AtomEvent>() {
      @Override
      public void eventOccurred(AtomEvent event) {
         // A page the controller selects is taken at once, while the flag still says so.
         if (mIsChangingPageFromController)
            updateSelectedPage();
         else
            scheduleUpdateSelectedPage();
      }
   };

}
