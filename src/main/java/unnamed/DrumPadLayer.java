package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The pads of a drum machine: one per key, each empty or playing a pad layer. The layers are
 * listed in the order they were added.
 */
public class DrumPadLayer extends DeviceLayerSource {
   public static final int KEY_COUNT = 128;

   private final IndexedLayer[] mPads = new IndexedLayer[KEY_COUNT];

   public DrumPadLayer(final Object ownerNode, final Document document) {
      super(ownerNode, document);
      // Every key gets a slot here, so getPad never returns null for 0 to 127.
      for (int key = 0; key < KEY_COUNT; ++key)
         mPads[key] = new IndexedLayer();
   }

   /** The key's pad, 0 to 127. */
   public IndexedLayer getPad(final int key) {
      // A key outside 0 to 127 throws ArrayIndexOutOfBoundsException.
      return mPads[key];
   }

   /** Puts a new pad layer on an empty key. */
   public DrumPad addPad(final int key, final String name) {
      // The key must be empty; putting a pad on it twice would hide the first one.
      assert mPads[key].getLayer() == null;
      final DrumPad pad = new DrumPad(getOwnerNode(), getDocument(), key, name);
      mPads[key].setLayer(pad);
      // Added at the end, so the layers stay in the order they were added.
      getLayers().add(getLayers().size(), pad);
      return pad;
   }
}
