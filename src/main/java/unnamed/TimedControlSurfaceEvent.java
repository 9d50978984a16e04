package unnamed;

/**
 * A control surface event posted by execWithTime, which the driver session runs as a timed change.
 */
public abstract class TimedControlSurfaceEvent extends ControlSurfaceEvent {
   protected TimedControlSurfaceEvent(final Object source) {
      // Only subclasses build it; the source goes to ControlSurfaceEvent unchanged.
      super(source);
   }
}
