package unnamed;

/**
 * One key of a drum machine and the pad layer on it, if any.
 */
public class IndexedLayer {
   private DrumPad mLayer;

   /** The pad on the key, or null when the key is empty. */
   public DrumPad getLayer() {
      return mLayer;
   }

   /**
    * Only code in this package can put a pad on the key; null empties the key.
    */
   void setLayer(final DrumPad layer) {
      mLayer = layer;
   }
}
