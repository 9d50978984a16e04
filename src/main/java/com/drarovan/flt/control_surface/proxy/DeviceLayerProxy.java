package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentChannel;

import unnamed.ChannelSelection;
import unnamed.DeviceLayerSource;
import unnamed.DeviceTarget;

/**
 * Proxy for a layer of a device (a chain of a layered instrument, a drum pad, a plug-in bus),
 * shown as a channel.
 */
public class DeviceLayerProxy extends ChannelProxy implements DeviceLayer
{
   public DeviceLayerProxy(final ControlSurfaceObject parent, final String id, final int index, final int numSends)
   {
      super(parent, id, index, numSends);
   }

   /**
    * The qualified name picks the target class, not the API DeviceLayer interface imported above.
    */
   @Override
   public Class getTargetType()
   {
      return unnamed.DeviceLayer.class;
   }

   @Override
   protected Document getDocumentFromTarget(final DocumentChannel target)
   {
      return target.getDocument();
   }

   @Override
   protected String getAutomaticNotificationPrefix()
   {
      return "Layer";
   }

   /**
    * A layer is selected among the layers of its device.
    */
   @Override
   protected ChannelSelection getEditorChannelSelection(final DocumentChannel ch)
   {
      final DeviceTarget device = (DeviceTarget)ch.getAncestor(DeviceTarget.class);
      // Null when the layer has no device ancestor or the device has no layer source; the caller
      // then gets null.
      final DeviceLayerSource layers = device != null ? device.getContents().getLayerSource() : null;
      return layers != null ? layers.getChannelSource().getSelection() : null;
   }
}
