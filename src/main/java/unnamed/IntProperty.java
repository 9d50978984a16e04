package unnamed;

import com.drarovan.ramona.core.NumberValue;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * Describes an integer property of a class of document objects: it reads and writes the value on
 * the object it is given, directly (the field), through the object's setter, or applied, and
 * reaches its listeners and the value object that holds it.
 */
public abstract class IntProperty {
   /** Nothing reads the name, number, flag, default and bounds, so they are not kept. */
   protected IntProperty(final String name, final int id, final boolean flag, final int defaultValue, final int min,
      final int max) {
   }

   public abstract int getValue(SpecificTarget owner);

   /** Writes the field past the object's setter, so its listeners are not told. */
   public abstract void setFieldValue(SpecificTarget owner, int value);

   /**
    * Writes through the owner's setter, so, unlike setFieldValue, the owner's listeners hear of
    * the change.
    */
   public abstract void setValue(SpecificTarget owner, int value);

   public abstract void applyValue(SpecificTarget owner, int value);

   public abstract ValueType getType();

   /**
    * Listeners are kept per owner; to remove one, pass the same owner and listener that were given
    * here.
    */
   public abstract void addListener(SpecificTarget owner, ChangeListener listener);

   public abstract void removeListener(SpecificTarget owner, ChangeListener listener);

   /**
    * These three return views of one value on the owner, for callers that want a number, a scalar
    * or a property.
    */
   public abstract NumberValue getNumberValue(SpecificTarget owner);

   public abstract ScalarValue getScalarValue(SpecificTarget owner);

   public abstract PropertyValue getPropertyValue(SpecificTarget owner);
}
