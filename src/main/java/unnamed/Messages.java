package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts the program shows, by key (messages.properties).
 */
public final class Messages {
   /**
    * Loaded once on first use of the class; a missing bundle makes that first use fail.
    */
   private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages");

   private Messages() {
   }

   public static String get(final String key) {
      // An unknown key throws MissingResourceException.
      return BUNDLE.getString(key);
   }

   /** The text of the key, or the fallback when there is none. */
   public static String get(final String key, final String fallback) {
      try {
         return BUNDLE.getString(key);
      }
      catch (final MissingResourceException e) {
         return fallback;
      }
   }
}
