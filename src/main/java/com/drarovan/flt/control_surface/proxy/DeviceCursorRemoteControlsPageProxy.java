/*
 * An abstract remote-controls page cursor proxy whose target is a RemoteControlsTarget; it reaches
 * both the document and the page selector through the target's device. Subclasses choose which
 * page selector in the device's display settings applies.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CursorRemoteControlsPage;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.DeviceDisplaySettings;
import unnamed.DeviceTarget;
import unnamed.RemoteControlsPageSelector;
import unnamed.RemoteControlsTarget;

public abstract class DeviceCursorRemoteControlsPageProxy
   extends CursorRemoteControlsPageProxy<RemoteControlsTarget> implements CursorRemoteControlsPage
{

   protected DeviceCursorRemoteControlsPageProxy(final ControlSurfaceObject parent, final String id, final int numRemoteControls)
   {
      super(parent, id, numRemoteControls);
   }

   @Override
   public Class getTargetType()
   {
      return RemoteControlsTarget.class;
   }

   @Override
   protected Document getDocumentFromTarget(final RemoteControlsTarget target)
   {
      // The document is taken from the target's device, not from the target itself.
      return target.getDevice().getDocument();
   }

   @Override
   protected RemoteControlsPageSelector getPageSelectorForRemoteControls(final RemoteControlsTarget target)
   {
      assert target != null;
      final DeviceTarget device = target.getDevice();
      assert device != null;
      // The page selector is found in the device's display settings, and which one applies is left
      // to the subclass hook below.
      return getRemoteControlsPageSelectorFromDisplaySettings(device.getDisplaySettings());
   }

   abstract protected RemoteControlsPageSelector getRemoteControlsPageSelectorFromDisplaySettings(
      DeviceDisplaySettings displaySettings);

}
