package unnamed;

/**
 * Small numeric helpers.
 */
public final class MathUtil {
   private MathUtil() {
   }

   /** The value limited to min..max; when max is below min the result is min. */
   public static double clamp(final double value, final double min, final double max) {
      // min is applied last, so it wins: clamp(5, 3, 1) is 3; a NaN value stays NaN.
      return Math.max(min, Math.min(max, value));
   }

   /** The value limited to min..max; when max is below min the result is min. */
   public static int clamp(final int value, final int min, final int max) {
      return Math.max(min, Math.min(max, value));
   }
}
