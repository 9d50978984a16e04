package unnamed;

/**
 * A widget that shows that something is in progress while it spins. It draws nothing here, so it
 * keeps no spinning state.
 */
public class ProgressSpinner extends ActionDispatcher {
   protected ProgressSpinner() {
   }

   public static ProgressSpinner create() {
      return new ProgressSpinner();
   }

   /**
    * Left empty because nothing is drawn, so calling it has no effect.
    */
   public void setSpinning(final boolean spinning) {
   }
}
