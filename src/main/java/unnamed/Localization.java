package unnamed;

/**
 * The labels the program shows, by key, from the program's texts (Messages); a key without a label
 * shows as itself.
 */
public final class Localization {
   private Localization() {
   }

   public static String getLabel(final String key) {
      // A missing key yields the key itself rather than an exception.
      return Messages.get(key, key);
   }
}
