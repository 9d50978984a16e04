package unnamed;

import java.util.Objects;

/**
 * Comparisons of targets and values.
 */
public final class AtomUtil {
   private AtomUtil() {
   }

   /** True if both are null or a equals b. */
   public static boolean areEqual(final Object a, final Object b) {
      // Two nulls are equal; a null never equals a non-null value.
      return Objects.equals(a, b);
   }
}
