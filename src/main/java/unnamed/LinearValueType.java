package unnamed;

/**
 * A value type that spreads the values from a minimum to a maximum evenly over 0..1, shown as they
 * are with a unit.
 */
public class LinearValueType implements ValueType {
   private final double mMin;
   private final double mMax;
   private final ValueUnit mUnit;

   public LinearValueType(final double min, final double max, final ValueUnit unit) {
      // min must be below max, or the divisions by max minus min break.
      assert min < max;
      mMin = min;
      mMax = max;
      mUnit = unit;
   }

   @Override
   public double valueToNormalized(final double value) {
      // Out-of-range values clamp to 0 or 1; e.g. min -1, max 1, value 0 gives 0.5.
      return MathUtil.clamp((value - mMin) / (mMax - mMin), 0.0, 1.0);
   }

   @Override
   public double normalizedToValue(final double normalizedValue) {
      return mMin + MathUtil.clamp(normalizedValue, 0.0, 1.0) * (mMax - mMin);
   }

   @Override
   public ValueDomain getDomain() {
      return null;
   }

   @Override
   public ValueUnit getUnit() {
      return mUnit;
   }
}
