package unnamed;

import com.drarovan.ramona.core.ParamLocation;

/**
 * A parameter with a decimal value, such as a gain or a frequency, mapped onto 0..1 by its value
 * type.
 */
public class DecimalParameter extends DeviceParameter implements DecimalAtom {
   private final ValueType mValueType;
   private final double mDefaultValue;
   private final ParamLocation mValue;
   private final ParamLocation mModulatedValue;

   public DecimalParameter(final Object parentNode, final String name, final ValueType valueType,
      final double defaultValue) {
      super(parentNode, name);
      assert valueType != null;
      mValueType = valueType;
      mDefaultValue = defaultValue;
      final double min = valueType.normalizedToValue(0.0);
      final double max = valueType.normalizedToValue(1.0);
      mValue = new ParamLocation(defaultValue, min, max);
      mModulatedValue = new ParamLocation(defaultValue, min, max);
      followValue(mValue);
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
   public DoubleTarget getValue() {
      return mModulatedValue;
   }

   @Override
   public double getDoubleValue() {
      return mModulatedValue.getDoubleValue();
   }

   @Override
   public void setValue(final double value) {
      userChangedValue();
      mValue.setDoubleValue(MathUtil.clamp(value, mValue.getMinValue().doubleValue(), mValue.getMaxValue().doubleValue()));
   }

   @Override
   public String getDisplayedValue() {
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

   @Override
   protected double getPlainValue() {
      return getCurrentValue();
   }

   @Override
   protected void setModulatedValue(final double value) {
      mModulatedValue.setDoubleValue(value);
   }

   @Override
   protected double getDefaultValue() {
      return mDefaultValue;
   }
}
