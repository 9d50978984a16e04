package unnamed;

import com.drarovan.ramona.core.ParamLocation;

/**
 * Base of the parameters whose value is a decimal number within a range: the value as set, the
 * value after modulation, both within the range, and the default.
 */
public abstract class ContinuousParameter extends DeviceParameter {
   private final double mDefaultValue;
   /** The value as set, before modulation. */
   protected final ParamLocation mValue;
   private final ParamLocation mModulatedValue;

   protected ContinuousParameter(final Object parentNode, final String name, final double min, final double max,
      final double defaultValue) {
      super(parentNode, name);
      mDefaultValue = defaultValue;
      // Both values start at the default and share the range min to max.
      mValue = new ParamLocation(defaultValue, min, max);
      mModulatedValue = new ParamLocation(defaultValue, min, max);
      followValue(mValue);
   }

   /** The value target after modulation. */
   public DoubleTarget getValue() {
      return mModulatedValue;
   }

   /** The current value after modulation. */
   public double getDoubleValue() {
      return mModulatedValue.getDoubleValue();
   }

   @Override
   public void setValue(final double value) {
      // Reported as a user change before the value as set changes. The modulated value changes
      // only through setModulatedValue.
      userChangedValue();
      mValue.setDoubleValue(value);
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
