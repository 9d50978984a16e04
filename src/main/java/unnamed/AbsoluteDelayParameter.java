/*
 * Integer property descriptor with no state of its own. Each read, write, listener call and
 * value-object request casts the given owner to AbsoluteDelayOwner and forwards to that owner's
 * matching member.
 */
package unnamed;

import com.drarovan.ramona.core.IntValue;
import com.drarovan.ramona.core.NumberValue;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;
import com.drarovan.ramona.core.SpecificTarget;

public class AbsoluteDelayParameter extends IntProperty {
   public AbsoluteDelayParameter() {
      super("absolute_delay_relative_to_input", 4445, true, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }

   @Override
   public int getValue(SpecificTarget owner) {
      // An owner of any other class throws ClassCastException at the cast. A null owner gets past
      // the assert when assertions are off and then fails with a NullPointerException; every
      // method below behaves the same way.
      assert owner != null;

      return ((AbsoluteDelayOwner) owner).getAbsoluteDelay();
   }

   /**
    * Assigns the owner's field directly instead of calling setAbsoluteDelay, so nothing that
    * setter does runs here. setValue and applyValue go through the owner's methods instead.
    */
   @Override
   public void setFieldValue(SpecificTarget owner, int newValue) {
      assert owner != null;

      ((AbsoluteDelayOwner) owner).absoluteDelay = newValue;
   }

   @Override
   public void setValue(SpecificTarget owner, int newValue) {
      assert owner != null;

      ((AbsoluteDelayOwner) owner).setAbsoluteDelay(newValue);
   }

   @Override
   public void applyValue(SpecificTarget owner, int newValue) {
      assert owner != null;

      ((AbsoluteDelayOwner) owner).applyAbsoluteDelay(newValue);
   }

   public IntValue getValueObject(SpecificTarget owner) {
      assert owner != null;

      return ((AbsoluteDelayOwner) owner).getAbsoluteDelayValue();
   }

   @Override
   public ValueType getType() {
      return CommonAtoms.getIntType();
   }

   @Override
   public void addListener(SpecificTarget owner, ChangeListener listener) {
      assert owner != null;

      ((AbsoluteDelayOwner) owner).addAbsoluteDelayListener(listener);
   }

   @Override
   public void removeListener(SpecificTarget owner, ChangeListener listener) {
      assert owner != null;

      ((AbsoluteDelayOwner) owner).removeAbsoluteDelayListener(listener);
   }

   /**
    * Empty, since this descriptor keeps no state of its own to reset.
    */
   protected void reset() {}

   /**
    * The three value getters all return the same IntValue from getValueObject, seen through a
    * different interface each time.
    */
   @Override
   public NumberValue getNumberValue(SpecificTarget owner) {
      return this.getValueObject(owner);
   }

   @Override
   public ScalarValue getScalarValue(SpecificTarget owner) {
      return this.getValueObject(owner);
   }

   @Override
   public PropertyValue getPropertyValue(SpecificTarget owner) {
      return this.getValueObject(owner);
   }
}
