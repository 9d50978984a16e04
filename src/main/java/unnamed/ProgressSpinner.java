package unnamed;

/**
 * A widget that shows that something is in progress while it spins.
 */
public class ProgressSpinner extends ActionDispatcher {
   private boolean spinning;

   protected ProgressSpinner() {
   }

   public static ProgressSpinner create() {
      return new ProgressSpinner();
   }

   public boolean isSpinning() {
      return this.spinning;
   }

   public void setSpinning(final boolean spinning) {
      this.spinning = spinning;
   }
}
