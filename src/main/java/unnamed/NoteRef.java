package unnamed;

/**
 * A note as a value editor edits it: its velocity, from 0 to 1, and its start.
 */
public interface NoteRef extends NoteItem {
   double getVelocity();

   /**
    * Takes a velocity from 0 to 1; this type does not enforce the range.
    */
   void setVelocity(double velocity);

   double getPosition();
}
