package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceDisplaySettings;
import unnamed.RemoteControlsPageSelector;

/**
 * Remote controls page that shows the page the device itself shows, among all its pages.
 */
public class MainDeviceCursorRemoteControlsPageProxy extends DeviceCursorRemoteControlsPageProxy
{
   public MainDeviceCursorRemoteControlsPageProxy(final ControlSurfaceObject parent, final String id,
      final int numRemoteControls)
   {
      super(parent, id, numRemoteControls);
   }

   @Override
   protected RemoteControlsPageSelector getRemoteControlsPageSelectorFromDisplaySettings(
      final DeviceDisplaySettings displaySettings)
   {
      // The main selector, unlike the filtered ones, tracks the page shown on the device itself.
      return displaySettings.getMainRemoteControlsPageSelector();
   }
}
