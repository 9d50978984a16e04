package unnamed;

/**
 * A kind of slot of a device: the modulator slots are the rows of its modulator grid.
 */
public enum DeviceSlotType {
   /**
    * Four modulator slots, so the modulator grid has four rows.
    */
   MODULATOR(4);

   private final int mSlotCount;

   DeviceSlotType(final int slotCount) {
      mSlotCount = slotCount;
   }

   public int getSlotCount() {
      return mSlotCount;
   }
}
