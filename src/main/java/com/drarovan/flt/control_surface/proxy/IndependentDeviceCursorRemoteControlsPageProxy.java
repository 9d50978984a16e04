package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceDisplaySettings;
import unnamed.RemoteControlsPageSelector;

/**
 * Remote controls page that selects on its own among the device's pages with its filter's tag (all
 * pages for an empty filter). Sections with the same filter are told apart by their number.
 */
public class IndependentDeviceCursorRemoteControlsPageProxy extends DeviceCursorRemoteControlsPageProxy
{
   private final String mFilter;
   private final int mId;

   public IndependentDeviceCursorRemoteControlsPageProxy(final ControlSurfaceObject parent, final String id,
      final int numRemoteControls, final String filter, final int numberWithFilter)
   {
      super(parent, id, numRemoteControls);
      // Only null is rejected, and only with assertions enabled; an empty filter means all pages.
      assert filter != null;
      mFilter = filter;
      mId = numberWithFilter;
   }

   public String getFilter()
   {
      return mFilter;
   }

   @Override
   protected RemoteControlsPageSelector getRemoteControlsPageSelectorFromDisplaySettings(
      final DeviceDisplaySettings displaySettings)
   {
      // Filter and number together pick the selector, so two sections with the same filter still
      // page independently.
      return displaySettings.getRemoteControlsPageSelector(mFilter, mId);
   }
}
