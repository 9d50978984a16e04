package unnamed;

/**
 * A handle of a value editor on one target: the value from 0 to 1 it edits and where the target
 * lies in time, NaN for one that has no position.
 */
public abstract class TargetHandle extends Handle {
   public abstract double getValue();

   public abstract void setValue(double value);

   public double getPosition() {
      // Test with Double.isNaN, since NaN never equals anything, not even NaN.
      return Double.NaN;
   }

   /** Moves the target in time; one without a position stays. */
   public void setPosition(final double position) {
   }
}
