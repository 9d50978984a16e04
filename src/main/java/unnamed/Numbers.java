package unnamed;

/**
 * Checks and limits of normalized values, which run from 0 to 1.
 */
public final class Numbers {
   private Numbers() {
   }

   /** The value limited to 0 to 1. */
   public static double normalize(final double value) {
      return MathUtil.clamp(value, 0.0, 1.0);
   }

   /** Whether the value is a number and finite. */
   public static boolean isValid(final double value) {
      // NaN and both infinities give false; any other double, however large, gives true.
      return Double.isFinite(value);
   }
}
