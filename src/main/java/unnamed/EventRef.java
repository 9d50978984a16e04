package unnamed;

/**
 * An automation event: a value from 0 to 1 at a position.
 */
public class EventRef extends SampleValue implements EventParam {
   /**
    * Position first, then value, in the order SampleValue takes them.
    */
   public EventRef(final double position, final double value) {
      super(position, value);
   }
}
