package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The layer a drum machine plays for one key (0 to 127), named after the key's pad.
 */
public class DrumPad extends DeviceLayer {
   private final int mIndex;

   public DrumPad(final Object ownerNode, final Document document, final int index, final String name) {
      super(ownerNode, document, name);
      // The index is a key, 0 to 127, so it fits the drum machine's pads.
      assert index >= 0 && index < DrumPadLayer.KEY_COUNT;
      mIndex = index;
   }

   /** A pad made on its own, as the component registry makes one, is on key 0 of no machine. */
   public DrumPad() {
      // Key 0 and the name "Pad" stand for a pad made outside any drum machine.
      this(null, new Document(), 0, "Pad");
   }

   /** The key the pad plays on. */
   public int getIndex() {
      return mIndex;
   }
}
