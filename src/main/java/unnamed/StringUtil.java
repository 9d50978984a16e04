package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers.
 */
public final class StringUtil {
   private StringUtil() {
   }

   /**
    * Splits text at each occurrence of separator (taken literally, not as a pattern); with
    * omitEmpty the empty pieces, as between two separators in a row, are left out.
    */
   public static String[] split(final String text, final String separator, final boolean omitEmpty) {
      // An empty separator would match at the same place again and again, and the loop would never
      // end.
      assert !separator.isEmpty();
      final List<String> pieces = new ArrayList<>();
      int start = 0;
      while (true) {
         final int end = text.indexOf(separator, start);
         // "a,,b" gives a, an empty piece and b; a trailing separator keeps its empty piece,
         // unlike String.split.
         final String piece = end < 0 ? text.substring(start) : text.substring(start, end);
         // Empty text gives one empty piece, or none with omitEmpty.
         if (!omitEmpty || !piece.isEmpty())
            pieces.add(piece);
         if (end < 0)
            break;
         start = end + separator.length();
      }
      return pieces.toArray(new String[0]);
   }

   /** The text with its first character in upper case. */
   public static String capitalize(final String text) {
      if (text.isEmpty())
         return text;
      return Character.toUpperCase(text.charAt(0)) + text.substring(1);
   }
}
