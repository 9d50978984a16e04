package unnamed;

/**
 * A string value that never changes.
 */
public class FixedString extends StringHolder {
   public static final FixedString DEFAULT = new FixedString("");

   public FixedString(final String value) {
      super(value);
   }

   @Override
   public boolean isSettable() {
      // The value stays as it was given to the constructor; it can never be set.
      return false;
   }
}
