package unnamed;

/**
 * A stored string value that tells its listeners when it changes.
 */
public class StringHolder extends StringArrayState implements StringTarget {
   public StringHolder(final String value) {
      super(value);
   }

   @Override
   public String getValue() {
      // Throws ClassCastException if setValue was given anything but a String or null.
      return (String) super.getValue();
   }
}
