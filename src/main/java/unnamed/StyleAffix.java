package unnamed;

/**
 * A prefix and a suffix put around a widget's style name.
 */
public class StyleAffix {
   private final String mPrefix;
   private final String mSuffix;

   public StyleAffix(final String prefix, final String suffix) {
      mPrefix = prefix;
      mSuffix = suffix;
   }

   public String apply(final String styleName) {
      // Prefix "dark-" and suffix "-small" turn "button" into "dark-button-small".
      return mPrefix + styleName + mSuffix;
   }
}
