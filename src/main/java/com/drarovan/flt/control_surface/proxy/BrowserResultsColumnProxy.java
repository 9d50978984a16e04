/*
 * Results column of a browsing session, with a BrowsingSessionTarget as its target. On connection
 * it binds the cursor item to the session and binds the entry count to the session's preset
 * results list. The create and get overrides narrow return types to the results-specific cursor
 * item and bank proxies, which createCursorItemProxy and createBankProxy build.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserResultsColumn;

import unnamed.BrowsingSessionTarget;

public class BrowserResultsColumnProxy
   extends BrowserColumnProxy
   implements BrowserResultsColumn
{
   public BrowserResultsColumnProxy(ControlSurfaceObject parent) {
      super(parent);
   }

   @Override
   public Class getTargetType() {
      return BrowsingSessionTarget.class;
   }

   @Override
   protected CursorBrowserResultItemProxy createCursorItemProxy() {
      return new CursorBrowserResultItemProxy(this);
   }

   @Override
   public CursorBrowserResultItemProxy createCursorItem() {
      // The cast holds because createCursorItemProxy always builds a CursorBrowserResultItemProxy.
      return (CursorBrowserResultItemProxy) super.createCursorItem();
   }

   @Override
   public CursorBrowserResultItemProxy getCursorItemProxy() {
      return (CursorBrowserResultItemProxy) super.getCursorItemProxy();
   }

   @Override
   public BrowserResultsItemBankProxy createItemBank(int count) {
      return (BrowserResultsItemBankProxy) super.createItemBank(count);
   }

   @Override
   protected BrowserResultsItemBankProxy createBankProxy(int count) {
      return new BrowserResultsItemBankProxy(this, count);
   }


   @Override
   public BrowsingSessionTarget getSearchSession() {
      return (BrowsingSessionTarget) getTarget();
   }

   /**
    * The cursor item is connected before the entry count is bound to getPresetResults, the same
    * list that the item bank reads.
    */
   protected void connectToTarget(final BrowsingSessionTarget sessionTarget) {
      assert sessionTarget != null;

      getCursorItemProxy().connectToSearchSession(sessionTarget);
      mEntryCount.setTarget(sessionTarget.getPresetResults());
   }

   /**
    * Teardown runs in the reverse order of connectToTarget: the entry count is unbound first, then
    * the cursor item is detached.
    */
   protected void disconnectFromTarget(final BrowsingSessionTarget sessionTarget) {
      assert sessionTarget != null;

      mEntryCount.clearTarget();
      getCursorItemProxy().disconnectFromSearchSession(sessionTarget);
   }

   @Override
   protected void disconnectFromTarget(final Object target) {
      disconnectFromTarget((BrowsingSessionTarget) target);
   }

   @Override
   protected void connectToTarget(final Object target) {
      connectToTarget((BrowsingSessionTarget) target);
   }

}
