package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A named slot of a device, such as "FX", holding a layer with its own device chain.
 */
public class NamedChainItem extends ChainElement {
   private final String mName;
   private final DeviceLayer mLayer;

   public NamedChainItem(final Object parentNode, final Document document, final String id, final String name) {
      super(parentNode, id);
      // The name also names the layer. Checked only with assertions enabled.
      assert name != null;
      mName = name;
      // The layer is made once, with this item as its parent.
      mLayer = new DeviceLayer(this, document, name);
   }

   public String getName() {
      return mName;
   }

   public DeviceLayer getLayer() {
      return mLayer;
   }
}
