package unnamed;

import com.drarovan.ramona.core.BaseObject;

/**
 * A document object with a start and an end in time, such as a loop slice, that creates its slots
 * when it is initialized.
 */
public abstract class Peer extends Model implements BaseObject {
   /** Creates the slots; an override calls this first. */
   protected void initialize() {
   }

   /**
    * Moves the start and the end by the time deltas; with the content time locked, the content
    * stays where it is in absolute time.
    */
   public abstract void applyTimes(double startDelta, double endDelta, boolean lockAbsoluteContentTime);
}
