package unnamed;

/**
 * Which of a device's slots the user looks at: the layer of the selected slot, as a value.
 */
public class ChainSelector {
   private final StringArrayState mSelectedChain = new StringArrayState(null);

   /** The selected slot's layer as a value; null while none is selected. */
   public StringArrayTarget getSelectedChain() {
      return mSelectedChain;
   }

   public void select(final DeviceLayer layer) {
      // Null leaves no slot selected.
      mSelectedChain.setValue(layer);
   }
}
