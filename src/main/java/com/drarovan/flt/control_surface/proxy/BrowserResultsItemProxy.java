/*
 * Proxy for a single preset result in a results column. On connection it builds a settable
 * selection value, fed by the session's selection source, that reports whether this result is
 * selected. Writing true to that value commits the result.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserResultsItem;

import unnamed.BrowsingSessionTarget;
import unnamed.ItemTarget;
import unnamed.PresetResult;
import unnamed.BooleanValueAdapter;

public class BrowserResultsItemProxy
   extends BrowserItemProxy
   implements BrowserResultsItem
{
   /**
    * Non-null only while connected; disconnectFromTarget resets it.
    */
   private BooleanValueAdapter mIsSelectedResult;

   public BrowserResultsItemProxy(final BrowserResultsColumnProxy cursorItemProxy) {
      super(cursorItemProxy);
   }

   @Override
   public Class getTargetType() {
      return PresetResult.class;
   }

   /**
    * The selection adapter is built and hooked up before super.connectToTarget, so the selection
    * value exists when the base connection runs. Connecting twice without disconnecting trips the
    * null assertion.
    */
   protected void connectToTarget(final PresetResult result) {
      assert result != null;
      assert mIsSelectedResult == null;
      final BrowsingSessionTarget browsingSession = getSearchSession();
      assert browsingSession != null;

      // The anonymous adapter captures browsingSession and result, so it is only valid for this
      // connection and is rebuilt on every connect.
      mIsSelectedResult = new BooleanValueAdapter(browsingSession.selectionSource(), result) {

         @Override
         public boolean isSettable() {
            return true;
         }

         @Override
         public void setBoolValue(boolean value) {
            // Only true does anything, and writing false is ignored. A result that is already
            // selected is not committed again.
            if(value && browsingSession.getSelectedResult() != result) {
               browsingSession.commitResult(result);
            }
         }

         @Override
         public void setValue(Boolean aBoolean) {
            setBoolValue(aBoolean);
         }

         @Override
         public void setValue(Object value) {
            setValue((Boolean) value);
         }
      };
      connectToIsSelectedValue(mIsSelectedResult);

      super.connectToTarget(result);
   }

   protected void disconnectFromTarget(final PresetResult result) {
      // The base teardown runs first, then the selection value is detached. The null check makes a
      // repeated disconnect harmless.
      super.disconnectFromTarget(result);
      if (mIsSelectedResult != null) {
         disconnectFromIsSelectedValue(mIsSelectedResult);
         mIsSelectedResult = null;
      }
   }


   @Override
   protected void disconnectFromTarget(final ItemTarget target) {
      disconnectFromTarget((PresetResult) target);
   }

   @Override
   protected void connectToTarget(final ItemTarget target) {
      connectToTarget((PresetResult) target);
   }

   @Override
   protected void disconnectFromTarget(final Object target) {
      disconnectFromTarget((PresetResult) target);
   }

   @Override
   protected void connectToTarget(final Object target) {
      connectToTarget((PresetResult) target);
   }
}
