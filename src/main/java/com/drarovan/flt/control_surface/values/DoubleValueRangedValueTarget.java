/*
 * Ranged target over a DoubleTarget with fixed numeric bounds, plus a factory that picks a target
 * for a parameter location. If a ValueType is found for the location, the factory returns a
 * DoubleValueWithValueTypeRangedValueTarget, so normalization and display follow that type.
 * Otherwise it builds this class with the location's min and max. Reads and writes go straight to
 * the DoubleTarget, and display text is String.valueOf of the number.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.ParamLocation;

import unnamed.DoubleTarget;
import unnamed.ValueTypeBase;
import unnamed.ValueTypes;
import unnamed.ValueType;

public class DoubleValueRangedValueTarget extends RangedValueTarget
{

   private final DoubleTarget mDoubleValue;
   private final double mMin;
   private final double mMax;

   // Constructor
   public static RangedValueTarget createForAttribute(final ParamLocation atr)
   {
      assert atr != null;

      final ValueTypeBase valueType = ValueTypes.findValueType(atr);
      assert valueType == null || valueType instanceof ValueType;

      // instanceof is false for null, so a location without a value type falls through to the
      // min/max path.
      if (valueType instanceof ValueType)
         return new DoubleValueWithValueTypeRangedValueTarget(atr, (ValueType) valueType);

      final Double minValue = atr.getMinValue();
      assert minValue != null;

      final Double maxValue = atr.getMaxValue();
      assert maxValue != null;

      // A missing bound becomes -Double.MAX_VALUE or Double.MAX_VALUE, the widest finite range.
      return new DoubleValueRangedValueTarget(
         atr,
         minValue != null ? minValue : -Double.MAX_VALUE,
         maxValue != null ? maxValue : Double.MAX_VALUE);
   }

   public DoubleValueRangedValueTarget(final DoubleTarget doubleValue, final double min, final double max)
   {
      assert doubleValue != null;

      mDoubleValue = doubleValue;

      mMin = min;
      mMax = max;
   }

   // RangedValueTarget
   @Override
   public boolean isSettable()
   {
      return mDoubleValue.isSettable();
   }

   @Override
   public DoubleTarget getValue()
   {
      return mDoubleValue;
   }

   @Override
   public double getCurrentValue()
   {
      return mDoubleValue.getDoubleValue();
   }

   @Override
   public void setCurrentValue(final double value)
   {
      mDoubleValue.setDoubleValue(value);
   }

   public double getMinValue()
   {
      return mMin;
   }

   private double getMaxValue()
   {
      return mMax;
   }

   @Override
   public double valueToNormalizedValue(final double value)
   {
      // Example: bounds -1..1 and value 0 give (0 + 1) / 2 = 0.5.
      final double normalizedValue = (value - getMinValue()) / (getMaxValue() - getMinValue());
      assert normalizedValue >= 0.0 && normalizedValue <= 1.0;
      return normalizedValue;
   }

   @Override
   public double normalizedValueToValue(final double normalizedValue)
   {
      assert normalizedValue >= 0.0 && normalizedValue <= 1.0;
      // Example: 0.75 with bounds -1..1 gives -1 + 0.75 × 2 = 0.5.
      return getMinValue() + normalizedValue * (getMaxValue() - getMinValue());
   }

   @Override
   public ControlSurfaceString createControlSurfaceStringForValue(final double value)
   {
      // String.valueOf gives Java's default double text, e.g. 0.5 becomes "0.5" and 0.00001
      // becomes "1.0E-5".
      final String string = String.valueOf(value);
      return new TruncatingControlSurfaceString(string);
   }
}
