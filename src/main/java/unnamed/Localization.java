package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The labels the program shows, by key, from localization.properties; a key without a label shows
 * as itself.
 */
public final class Localization {
   private static final Properties LABELS = new Properties();

   static {
      try (InputStream in = Localization.class.getResourceAsStream("localization.properties")) {
         LABELS.load(in);
      } catch (final IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   private Localization() {
   }

   public static String getLabel(final String key) {
      return LABELS.getProperty(key, key);
   }
}
