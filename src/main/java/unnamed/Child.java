package unnamed;

/**
 * A child of a device or a container that an action can apply, toggle and transpose, such as a
 * clip.
 */
public interface Child {
   void apply();

   /**
    * Whether the child is on; a clip counts as on while it plays.
    */
   boolean isToggled();

   void setToggled(boolean toggled);

   /** Moves the notes by the number of semitones. */
   void transpose(int semitones);

   /** Its events, such as its notes. */
   EventList getEvents();
}
