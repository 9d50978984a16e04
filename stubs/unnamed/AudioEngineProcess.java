package unnamed;

/**
 * Stands in for the audio engine a document plays on. It plays nothing; it can only be activated
 * and deactivated, which its active value shows.
 */
public class AudioEngineProcess {
   private final BooleanState active = new BooleanState(false);

   public BooleanTarget getActive() {
      return this.active;
   }

   public void activate() {
      this.active.setBoolValue(true);
   }

   public void deactivate() {
      this.active.setBoolValue(false);
   }
}
