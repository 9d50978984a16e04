package unnamed;

/**
 * A stored boolean value that tells its listeners when it changes.
 */
public class BooleanState extends StringArrayState implements BooleanTarget {
   public BooleanState(final boolean value) {
      super(Boolean.valueOf(value));
   }

   @Override
   public boolean getBoolValue() {
      // Assumes a Boolean is stored, as the constructor and setBoolValue do. Anything else set
      // through setValue makes this cast throw.
      return ((Boolean) getValue()).booleanValue();
   }

   @Override
   public void setBoolValue(final boolean value) {
      setValue(Boolean.valueOf(value));
   }
}
