package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The layers of a device, as a list the user selects among.
 */
public abstract class DeviceLayerSource {
   private final Object mOwnerNode;
   private final Document mDocument;
   /**
    * The channel source is built on this same layer list.
    */
   private final ObservableList<DeviceLayer> mLayers = new ObservableList<>();
   private final ChannelSource mChannelSource;

   /** The owner is the device that holds the layers. */
   protected DeviceLayerSource(final Object ownerNode, final Document document) {
      mOwnerNode = ownerNode;
      mDocument = document;
      mChannelSource = new ChannelSource(document, mLayers);
   }

   public Document getDocument() {
      return mDocument;
   }

   protected Object getOwnerNode() {
      return mOwnerNode;
   }

   public ObservableList<DeviceLayer> getLayers() {
      return mLayers;
   }

   public ChannelSource getChannelSource() {
      return mChannelSource;
   }
}
