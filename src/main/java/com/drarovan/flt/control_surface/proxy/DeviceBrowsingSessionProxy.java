/*
 * A device-search browsing session proxy that adds three filter-column proxies (category, device
 * type and file type) to the base session. It rebinds them to the matching columns each time the
 * session connects to or disconnects from a device search target. The filter objects are created
 * once per session, and only their targets change.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.DeviceBrowsingSession;

import unnamed.DeviceSearchTarget;

public class DeviceBrowsingSessionProxy extends DrarovanBrowsingSessionProxy<DeviceSearchTarget> implements DeviceBrowsingSession
{

   protected DeviceBrowsingSessionProxy(final ControlSurfaceObject parent, final BrowserProxy browser, final int numSoughtSuggestedResults, final int numColumns)
   {
      super(parent, browser, numSoughtSuggestedResults, numColumns);
   }

   @Override
   public Class getTargetType()
   {
      return DeviceSearchTarget.class;
   }

   @Override
   public BrowserFilterColumn getCategoryFilter()
   {
      return mCategoryFilter;
   }

   @Override
   public BrowserFilterColumn getDeviceTypeFilter()
   {
      return mDeviceTypeFilter;
   }

   @Override
   public BrowserFilterColumn getFileTypeFilter()
   {
      return mFileTypeFilter;
   }

   protected void connectToTarget(final DeviceSearchTarget target)
   {
      assert target != null;
      // The base class connects first, and then the three filters are pointed at the target's
      // matching columns.
      super.connectToTarget(target);
      mCategoryFilter.setTarget(target.getCategoryColumn());
      mDeviceTypeFilter.setTarget(target.getDeviceTypeColumn());
      mFileTypeFilter.setTarget(target.getFileTypeColumn());
   }

   protected void disconnectFromTarget(final DeviceSearchTarget target)
   {
      assert target != null;
      // Filters are cleared before the base class disconnects, which reverses the connect order,
      // so no filter still holds the target's columns after the session has let go of it.
      mCategoryFilter.clearTarget();
      mDeviceTypeFilter.clearTarget();
      mFileTypeFilter.clearTarget();
      super.disconnectFromTarget(target);
   }

   /**
    * Each filter is created with the session as its parent, so the getters return the same object
    * across target changes.
    */
   private BrowserFilterColumnProxy mCategoryFilter = new BrowserFilterColumnProxy(this);
   private BrowserFilterColumnProxy mDeviceTypeFilter = new BrowserFilterColumnProxy(this);
   private BrowserFilterColumnProxy mFileTypeFilter = new BrowserFilterColumnProxy(this);

}
