package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Layers the user adds and removes one by one, such as the chains of a layered instrument or the
 * buses of a plug-in.
 */
public class DeviceLayerList extends DeviceLayerSource {

   public DeviceLayerList(final Object ownerNode, final Document document) {
      super(ownerNode, document);
   }

   public int getLayerCount() {
      return getLayers().size();
   }

   public DeviceLayer getLayerAt(final int index) {
      return getLayers().get(index);
   }

   /** Adds a new layer at the end. */
   public DeviceLayer addLayer(final String name) {
      // Each layer gets the source's owner and document.
      final DeviceLayer layer = new DeviceLayer(getOwnerNode(), getDocument(), name);
      // Adding at the size index appends.
      getLayers().add(getLayers().size(), layer);
      return layer;
   }
}
