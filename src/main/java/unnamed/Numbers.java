package unnamed;

/**
 * Checks and limits of normalized values, which run from 0 to 1.
 */
public final class Numbers {
   private Numbers() {
   }

   /** The value limited to 0 to 1. */
   public static double normalize(final double value) {
      return Math.max(0.0, Math.min(1.0, value));
   }

   /** Whether the value is a number and finite. */
   public static boolean isValid(final double value) {
      return !Double.isNaN(value) && !Double.isInfinite(value);
   }
}
