package unnamed;

/**
 * A grid of lines a fixed number of beats apart, starting at 0.
 */
public class FixedStepGrid extends StepGrid {
   private final double mStepSize;

   public FixedStepGrid(final double stepSize) {
      assert stepSize > 0.0;
      mStepSize = stepSize;
   }

   @Override
   public double closestRoot(final double position) {
      // Rounds to the nearest multiple of the step, halves going up; with step 0.25, 0.6 gives
      // 0.5.
      return Math.round(position / mStepSize) * mStepSize;
   }
}
