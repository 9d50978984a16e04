/*
 * Exposes a fixed number of generic browsing sessions as a scrollable bank. The constructor
 * creates size GenericBrowsingSessionProxy entries up front, and BankUpdater receives them and
 * takes its list from the sessions in the target's object store. Item lookup, cursor, count and
 * scrolling calls all forward to that updater. targetChanged passes every new target on to the
 * updater, while connect and disconnect only attach observers to the object store.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowsingSessionBank;
import com.drarovan.extension.controller.api.GenericBrowsingSession;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;

import unnamed.DeviceBrowserActions;
import unnamed.ObjectStore;

public class BrowsingSessionBankProxy
   extends ControlSurfaceObjectProxy
   implements BrowsingSessionBank {

   /**
    * The slot array is fixed at construction and shared with BankUpdater through owner.mEntries;
    * its length equals mSize.
    */
   protected final GenericBrowsingSessionProxy[] mEntries;
   protected final int mSize;
   private final BankUpdater mBankUpdater;

   public BrowsingSessionBankProxy(final ControlSurfaceObject parent, final BrowserProxy owner, final int size,
                                   final int numFilterColumnEntries, final int numResultsColumnEntries) {
      super(parent);
      mSize = size;
      // A size of 0 gives an empty bank, and a negative size throws NegativeArraySizeException
      // here.
      mEntries = new GenericBrowsingSessionProxy[size];

      for (int i = 0; i < size; ++i) {
         // Each entry takes the bank's parent, not the bank itself, as its parent.
         mEntries[i] = new GenericBrowsingSessionProxy(parent, owner, numFilterColumnEntries, numResultsColumnEntries);
      }

      // This must follow the allocation of mEntries, because BankUpdater's constructor reads
      // owner.mEntries.
      mBankUpdater = new BankUpdater(this);
   }

   @Override
   public Class getTargetType() {
      return DeviceBrowserActions.class;
   }

   @Override
   public int getSize() {
      return mSize;
   }

   @Override
   public int getSizeOfBank() {
      // Returns the same fixed slot count as getSize.
      return mSize;
   }

   @Override
   public GenericBrowsingSession getItemAt(final int index) {
      // Index lookup goes through the updater, so the returned session depends on the current
      // scroll position and list.
      return (GenericBrowsingSession) mBankUpdater.getItemAt(index);
   }

   @Override
   public IntegerValue itemCount() {
      return mBankUpdater.getListItemCount();
   }

   @Override
   public SettableIntegerValue cursorIndex() {
      return mBankUpdater.getCursorIndex();
   }

   @Override
   public SettableIntegerValue scrollPosition() {
      return mBankUpdater.getScrollPosition();
   }

   @Override
   public void scrollBy(final int relativePosition) {
      mBankUpdater.scrollBy(relativePosition);
   }

   @Override
   public void scrollByPages(final int offsetInPages) {
      mBankUpdater.scrollByPages(offsetInPages);
   }

   @Override
   public BooleanValue canScrollBackwards() {
      return mBankUpdater.getCanScrollBackwards();
   }

   @Override
   public BooleanValue canScrollForwards() {
      return mBankUpdater.getCanScrollForwards();
   }

   @Override
   public GenericBrowsingSession getSession(int tab) {
      // Behaves the same as getItemAt, with the tab as the index.
      return (GenericBrowsingSession) mBankUpdater.getItemAt(tab);
   }

   @Override
   public void scrollUp() {
      // Moves one step back; scrollDown uses +1.
      mBankUpdater.scrollBy(-1);
   }

   @Override
   public void scrollDown() {
      mBankUpdater.scrollBy(1);
   }

   @Override
   public void scrollPageUp() {
      // Moves by whole pages; scrollPageDown uses +1.
      mBankUpdater.scrollByPages(-1);
   }

   @Override
   public void scrollPageDown() {
      mBankUpdater.scrollByPages(1);
   }

   @Override
   public void addScrollPositionObserver(IntegerValueChangedCallback integerValueChangedCallback) {
      mBankUpdater.getScrollPosition().addValueObserver(integerValueChangedCallback);
   }

   @Override
   public void addCanScrollUpObserver(BooleanValueChangedCallback booleanValueChangedCallback) {
      mBankUpdater.getCanScrollBackwards().addValueObserver(booleanValueChangedCallback);
   }

   @Override
   public void addCanScrollDownObserver(BooleanValueChangedCallback booleanValueChangedCallback) {
      mBankUpdater.getCanScrollForwards().addValueObserver(booleanValueChangedCallback);
   }

   @Override
   public void addEntryCountObserver(IntegerValueChangedCallback integerValueChangedCallback) {
      mBankUpdater.getListItemCount().addValueObserver(integerValueChangedCallback);
   }


   protected void connectToTarget(final DeviceBrowserActions target) {
      assert target != null;
      // Connection is delegated to the target's object store, where the bank's observers are
      // attached.
      connectToBrowsingSession(target.getObjectStore());
   }

   protected void disconnectFromTarget(final DeviceBrowserActions target) {
      assert target != null;
      disconnectFromBrowsingSession(target.getObjectStore());
   }

   @Override
   protected void targetChanged() {
      super.targetChanged();
      // The base update runs first, then the updater receives the same target so its list follows
      // the bank's connection.
      mBankUpdater.setTarget(getTarget());
   }

   protected void connectToBrowsingSession(final ObjectStore session) {
      assert session != null;
      connectObservers(session);
   }

   protected void disconnectFromBrowsingSession(final ObjectStore session) {
      assert session != null;
      disconnectObservers(session);
   }

   @Override
   protected void disconnectFromTarget(final Object target) {
      disconnectFromTarget((DeviceBrowserActions) target);
   }

   @Override
   protected void connectToTarget(final Object target) {
      connectToTarget((DeviceBrowserActions) target);
   }

}
