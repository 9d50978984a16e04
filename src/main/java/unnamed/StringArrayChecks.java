package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks on arrays of strings, for assertions.
 */
public final class StringArrayChecks {
   private StringArrayChecks() {
   }

   /** True if no element is null. */
   public static boolean isValid(final String[] strings) {
      // An empty array passes both checks.
      for (final String string : strings)
         if (string == null)
            return false;
      return true;
   }

   /** True if no string occurs twice. */
   public static boolean isDistinct(final String[] strings) {
      // HashSet takes null, so one null is distinct but two nulls count as a repeat.
      final Set<String> seen = new HashSet<>();
      for (final String string : strings)
         if (!seen.add(string))
            return false;
      return true;
   }
}
