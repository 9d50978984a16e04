package unnamed;

/**
 * A parameter with a decimal value, such as a gain or a frequency, mapped onto 0..1 by its value
 * type.
 */
public class DecimalParameter extends ContinuousParameter implements DecimalAtom {
   private final ValueType mValueType;

   public DecimalParameter(final Object parentNode, final String name, final ValueType valueType,
      final double defaultValue) {
      // The range ends are the value type's values at 0 and 1, so the value type alone decides
      // both bounds.
      super(parentNode, name, valueType.normalizedToValue(0.0), valueType.normalizedToValue(1.0), defaultValue);
      mValueType = valueType;
   }

   @Override
   public DoubleTarget getTarget() {
      return mValue;
   }

   @Override
   public double getCurrentValue() {
      return mValue.getDoubleValue();
   }

   @Override
   public ValueType getValueType() {
      return mValueType;
   }

   @Override
   public String getDisplayedValue() {
      // Shown in full rather than compact, with the unit.
      return new DecimalValueFormatter(this).format(getCurrentValue(), false, true);
   }

   @Override
   protected double toNormalized(final double value) {
      return mValueType.valueToNormalized(value);
   }

   @Override
   protected double fromNormalized(final double normalizedValue) {
      return mValueType.normalizedToValue(normalizedValue);
   }

   /**
    * The plain value is the one before modulation.
    */
   @Override
   protected double getPlainValue() {
      return getCurrentValue();
   }
}
