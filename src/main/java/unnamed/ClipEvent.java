package unnamed;

/**
 * An event that an action sends for one clip, such as to launch it.
 */
public class ClipEvent {
   private final Clip clip;
   private final String name;

   /**
    * The name says what to do with the clip; neither argument is checked.
    */
   public ClipEvent(final Clip clip, final String name) {
      this.clip = clip;
      this.name = name;
   }

   public Clip getClip() {
      return this.clip;
   }

   public String getName() {
      return this.name;
   }
}
