package unnamed;

/**
 * An automation event as a target of a value editor.
 */
public class EventTarget extends SampleValueTarget {
   public EventTarget(final EventRef point) {
      super(point);
   }

   public EventRef getEvent() {
      // The cast rests on point being the EventRef the constructor was given.
      return (EventRef) this.point;
   }
}
