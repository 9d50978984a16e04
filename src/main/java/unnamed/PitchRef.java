package unnamed;

/**
 * A point of a note's pitch expression: a value from 0 to 1 at a position.
 */
public class PitchRef extends SampleValue {
   public PitchRef(final double position, final double value) {
      // Both numbers pass to SampleValue as given; callers keep the value within 0..1.
      super(position, value);
   }
}
