package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DrumPadBank;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.DrumPadLayer;
import unnamed.ObservableList;
import unnamed.SortedList;

/**
 * Bank over the pads of a drum machine, each shown as a channel, in key order.
 */
public class DrumPadBankProxy extends ChannelBankProxy<DrumPadLayer> implements DrumPadBank
{
   protected DrumPadBankProxy(final ControlSurfaceObject parent, final int numPads, final int numSends)
   {
      super(parent, "DrumPadBank", numPads, numSends);
      // Channel proxies are created only after the base class holds the pad and send counts.
      initChannelProxies();
   }

   @Override
   public Class getTargetType()
   {
      return DrumPadLayer.class;
   }

   @Override
   protected Document getDocumentFromTarget(final DrumPadLayer target)
   {
      return target.getDocument();
   }

   @Override
   protected DeviceLayerProxy createChannelProxy(final int numSends, final int channelIndex, final String id)
   {
      // Example: id "Bank" and channel index 3 give the key "Bank/Pad3".
      return new DeviceLayerProxy(this, id + "/Pad" + channelIndex, channelIndex, numSends);
   }

   @Override
   protected ObservableList getChannelsListValueFromTarget(final DrumPadLayer target)
   {
      // A sorted view over the layers, so pads appear in the comparator's key order rather than in
      // list order.
      final SortedList pads = new SortedList(target.getLayers());
      pads.setComparator(new DeviceLayerBankProxy.DrumChainComparator());
      return pads;
   }

   protected void connectToTarget(final DrumPadLayer target)
   {
   }

   protected void disconnectFromTarget(final DrumPadLayer target)
   {
   }
}
