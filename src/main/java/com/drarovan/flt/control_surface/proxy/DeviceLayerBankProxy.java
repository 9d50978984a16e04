/*
 * A channel bank proxy over the layers of a device, with each channel given as a DeviceLayerProxy.
 * The channel list comes from the device's contents: a sampler's layer source, with drum pad
 * layers wrapped in a list sorted by pad index, or a plugin's layer source. Other devices give no
 * list. The connect and disconnect hooks do nothing here.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.flt.document.core.iface.Document;

import java.util.Comparator;

import unnamed.DeviceContents;
import unnamed.DeviceLayerSource;
import unnamed.DeviceTarget;
import unnamed.DrumPad;
import unnamed.DrumPadLayer;
import unnamed.ObservableList;
import unnamed.PluginDevice;
import unnamed.SamplerDevice;
import unnamed.SortedList;

public class DeviceLayerBankProxy extends ChannelBankProxy<DeviceTarget> implements DeviceLayerBank
{

   protected DeviceLayerBankProxy(final ControlSurfaceObject parent, final int numChannels, final int numSends)
   {
      super(parent, "TrackBank", numChannels, numSends);
      // Channel proxies are built in the constructor, after the base class is set up, through
      // createChannelProxy below.
      initChannelProxies();
   }

   @Override
   public Class getTargetType()
   {
      return DeviceTarget.class;
   }

   @Override
   protected Document getDocumentFromTarget(final DeviceTarget target)
   {
      return target.getDocument();
   }

   @Override
   public DeviceLayer getChannel(final int offset)
   {
      return (DeviceLayer)super.getChannel(offset);
   }

   @Override
   protected DeviceLayerProxy createChannelProxy(final int numSends, final int channelIndex, final String id)
   {
      // For example, an id of X with index 2 gives X/Track2, so each channel id is distinct within
      // the bank.
      final String trackId = id + "/Track" + channelIndex;
      return new DeviceLayerProxy(this, trackId, channelIndex, numSends);
   }

   @Override
   protected ObservableList getChannelsListValueFromTarget(final DeviceTarget target)
   {
      final DeviceContents deviceContents = target.getContents();
      if (deviceContents instanceof SamplerDevice)
      {
         final DeviceLayerSource deviceLayerSource = ((SamplerDevice)deviceContents).getLayerSource();
         if (deviceLayerSource instanceof DrumPadLayer)
         {
            // Drum pad chains are presented in pad order
            final SortedList list = new SortedList(deviceLayerSource.getLayers());
            // Sorting by getIndex puts pads in pad order; for example, pads with indices 3, 0 and
            // 1 are presented as 0, 1, 3, whatever their order in the source list.
            list.setComparator(new DrumChainComparator());
            return list;
         }
         else
            return deviceLayerSource.getLayers();
      }
      else if (deviceContents instanceof PluginDevice)
         return ((PluginDevice)deviceContents).getLayerSource().getLayers();
      else
         return null;
   }

   protected void connectToTarget(final DeviceTarget target)
   {
   }

   protected void disconnectFromTarget(final DeviceTarget target)
   {
   }

   /**
    * Compares by getIndex alone, and Integer.compare avoids the overflow that subtracting two
    * indices could cause.
    */
   static class DrumChainComparator implements Comparator<DrumPad>
   {
      @Override
      public int compare(final DrumPad o1, final DrumPad o2)
      {
         return Integer.compare(o1.getIndex(), o2.getIndex());
      }
   }
}
