package unnamed;

/**
 * The slot of a sampler that holds its sample file, if any. Resource listeners are told with the
 * old and the new file.
 */
public class SampleSlot extends ChainElement {
   /**
    * Starts empty: the value is null until a file is set.
    */
   private final StringArrayState mFile = new StringArrayState(null);

   public SampleSlot(final Object parentNode, final String id) {
      super(parentNode, id);
   }

   /** The sample file, or null when the slot is empty. */
   public SampleFile getFile() {
      return (SampleFile) mFile.getValue();
   }

   public void setFile(final SampleFile file) {
      // Setting null empties the slot. Resource listeners are told with the old and the new file.
      mFile.setValue(file);
   }

   public void addResourceListener(final ChangeListener listener) {
      mFile.addListener(listener);
   }

   public void removeResourceListener(final ChangeListener listener) {
      mFile.removeListener(listener);
   }
}
