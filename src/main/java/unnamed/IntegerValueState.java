package unnamed;

import com.drarovan.ramona.core.IntValue;

/**
 * A stored integer value that tells its listeners when it changes.
 */
public class IntegerValueState extends StringArrayState implements IntegerTarget, IntValue {
   public IntegerValueState(final int value) {
      super(Integer.valueOf(value));
   }

   @Override
   public Integer getValue() {
      // The cast relies on an Integer being stored, as the constructor and setIntegerValue store.
      return (Integer) super.getValue();
   }

   @Override
   public int getIntegerValue() {
      return getValue().intValue();
   }

   @Override
   public void setIntegerValue(final int value) {
      // The value is boxed and passed to the base setValue, which tells the listeners.
      setValue(Integer.valueOf(value));
   }
}
