package unnamed;

/**
 * A parameter with a whole-number value from a minimum to a maximum, spread evenly over 0..1.
 */
public class IntegerParameter extends DeviceParameter implements IntegerAtom {
   private final int mMin;
   private final int mMax;
   private final int mDefaultValue;
   private final IntegerValueState mValue;
   private final IntegerValueState mModulatedValue;
   private final Range mRange = new Range() {
      @Override
      public double toNormalized(final int value) {
         // When min equals max, the result is 0, which avoids a division by zero. For example, min
         // 0, max 4 and value 1 give 0.25, and value 6 clamps to 1.
         return mMax > mMin ? MathUtil.clamp((double) (value - mMin) / (mMax - mMin), 0.0, 1.0) : 0.0;
      }

      @Override
      public double fromNormalized(final double normalizedValue) {
         // Rounds to the nearest whole value: with min 0 and max 4, 0.3 gives 1.2, which rounds to
         // 1.
         return Math.round(mMin + MathUtil.clamp(normalizedValue, 0.0, 1.0) * (mMax - mMin));
      }
   };

   public IntegerParameter(final Object parentNode, final String name, final int min, final int max,
      final int defaultValue) {
      super(parentNode, name);
      // This also requires min to be no greater than max, which the range arithmetic depends on.
      assert min <= defaultValue && defaultValue <= max;
      mMin = min;
      mMax = max;
      mDefaultValue = defaultValue;
      mValue = new IntegerValueState(defaultValue);
      mModulatedValue = new IntegerValueState(defaultValue);
      followValue(mValue);
   }

   @Override
   public StringArrayTarget getParameterValue() {
      return mValue;
   }

   @Override
   public double getCurrentValue() {
      return mValue.getIntegerValue();
   }

   @Override
   public int getIntegerValue() {
      return mValue.getIntegerValue();
   }

   @Override
   public Range getRange() {
      return mRange;
   }

   @Override
   public IntegerTarget getValue() {
      return mModulatedValue;
   }

   @Override
   public double getDoubleValue() {
      return mModulatedValue.getIntegerValue();
   }

   @Override
   public void setValue(final double value) {
      userChangedValue();
      // The value is rounded first and then clamped: 7.6 on a range of 0 to 5 stores 5.
      mValue.setIntegerValue(MathUtil.clamp((int) Math.round(value), mMin, mMax));
   }

   @Override
   public String getDisplayedValue() {
      return String.valueOf(getIntegerValue());
   }

   @Override
   protected double toNormalized(final double value) {
      return mRange.toNormalized((int) Math.round(value));
   }

   @Override
   protected double fromNormalized(final double normalizedValue) {
      return mRange.fromNormalized(normalizedValue);
   }

   @Override
   protected double getPlainValue() {
      return getCurrentValue();
   }

   @Override
   protected void setModulatedValue(final double value) {
      // The modulated value is rounded here but not clamped to min and max.
      mModulatedValue.setIntegerValue((int) Math.round(value));
   }

   @Override
   protected double getDefaultValue() {
      return mDefaultValue;
   }
}
