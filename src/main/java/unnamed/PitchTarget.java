package unnamed;

/**
 * A point of a pitch expression as a target of a value editor.
 */
public class PitchTarget extends SampleValueTarget {
   public PitchTarget(final PitchRef point) {
      super(point);
   }

   public PitchRef getPitch() {
      // The constructor takes only a PitchRef as the point, which this cast relies on.
      return (PitchRef) this.point;
   }
}
