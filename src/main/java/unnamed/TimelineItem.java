package unnamed;

/**
 * Something that lies on a timeline: where it starts and where it ends, in beats.
 */
public interface TimelineItem {
   double getPosition();

   /**
    * In beats, like getPosition; the item spans from one to the other.
    */
   double getEnd();
}
