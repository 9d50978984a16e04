package unnamed;

/**
 * The mute of a channel's mixer.
 */
public class MuteModule {
   /**
    * Starts unmuted. The getter hands out this state itself, so changes made through it are this
    * module's mute.
    */
   private final BooleanState mute = new BooleanState(false);

   public BooleanTarget getMuteValue() {
      return this.mute;
   }
}
