package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentChannel;

/**
 * A layer of a device (a chain of a layered instrument, a drum pad, a plug-in's bus, a device's
 * slot): a channel with its own mixer and device chain, held by the device.
 */
public class DeviceLayer extends DocumentChannel {
   public DeviceLayer(final Object ownerNode, final Document document, final String name) {
      super(document, name);
      // The parent is the owner device, not the document, so the layer sits in its device's tree.
      setParentNode(ownerNode);
   }
}
