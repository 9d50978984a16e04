package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A device that hosts a plug-in: each of the plug-in's audio buses is a layer.
 */
public class PluginDeviceTarget extends DeviceTarget {
   public PluginDeviceTarget(final Document document, final DeviceDescriptor descriptor, final String name,
      final int busCount) {
      super(document, descriptor, name, true);
      final DeviceLayerList buses = new DeviceLayerList(this, document);
      // Layers are numbered from 1: three buses give Bus 1, Bus 2 and Bus 3; a count of zero or
      // less gives none.
      for (int i = 1; i <= busCount; ++i)
         buses.addLayer("Bus " + i);
      setContents(new PluginDevice(descriptor, new PluginProcess(busCount), buses));
   }
}
