package unnamed;

/**
 * Makes text safe to print.
 */
public final class TextSanitizer {
   private TextSanitizer() {
   }

   /** Replaces each control character except tab, line feed and carriage return. */
   public static String replaceNonPrintable(final String text, final char replacement) {
      final StringBuilder result = new StringBuilder(text.length());
      for (int i = 0; i < text.length(); ++i) {
         final char c = text.charAt(i);
         // isISOControl covers U+0000 to U+001F and U+007F to U+009F; of these, tab, line feed and
         // carriage return are kept.
         final boolean isPrintable = !Character.isISOControl(c) || c == '\t' || c == '\n' || c == '\r';
         result.append(isPrintable ? c : replacement);
      }
      return result.toString();
   }
}
