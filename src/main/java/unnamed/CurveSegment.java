package unnamed;

/**
 * A stretch of a curve on a timeline: it plays its profile from the offset on, backwards when it
 * is reversed.
 */
public class CurveSegment implements TimelineItem, Anchor {
   private final double position;
   private final double length;
   private final double offset;
   private final CurveProfile profile;
   private final boolean reversed;
   /**
    * Starts at 0, straight. The setter does not clamp; CurveAdjuster keeps the value within -1 to
    * 1.
    */
   private double curvature;

   public CurveSegment(final double position, final double length, final double offset, final CurveProfile profile,
      final boolean reversed) {
      // A length of 0 is allowed; getEnd then equals getPosition.
      assert length >= 0 && profile != null;
      this.position = position;
      this.length = length;
      this.offset = offset;
      this.profile = profile;
      this.reversed = reversed;
   }

   @Override
   public double getPosition() {
      return this.position;
   }

   @Override
   public double getEnd() {
      // A position of 2 with length 3 ends at 5.
      return this.position + this.length;
   }

   /** Where in the profile the segment starts. */
   public double getOffset() {
      return this.offset;
   }

   public CurveProfile getProfile() {
      return this.profile;
   }

   public boolean isReversed() {
      return this.reversed;
   }

   /** How the curve bends between its points, from -1 to 1; 0 is straight. */
   public double getCurvature() {
      return this.curvature;
   }

   public void setCurvature(final double curvature) {
      this.curvature = curvature;
   }
}
