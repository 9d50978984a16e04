/*
 * Ranged target over a DoubleTarget that hands normalization and display to a ValueType instead of
 * fixed bounds. Reading, writing and settability go directly to the target. The mapping to and
 * from 0..1 is whatever the value type defines, so it need not be linear.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DoubleTarget;
import unnamed.ValueType;

public class DoubleValueWithValueTypeRangedValueTarget extends RangedValueTarget
{
   private final DoubleTarget mValue;
   private final ValueType mValueType;

   public DoubleValueWithValueTypeRangedValueTarget(final DoubleTarget value, final ValueType valueType)
   {
      assert value != null;
      assert valueType != null;

      mValue = value;
      mValueType = valueType;
   }

   @Override
   public boolean isSettable()
   {
      return mValue.isSettable();
   }

   @Override
   public DoubleTarget getValue()
   {
      return mValue;
   }

   @Override
   public double getCurrentValue()
   {
      return mValue.getDoubleValue();
   }

   @Override
   public void setCurrentValue(final double value)
   {
      mValue.setDoubleValue(value);
   }

   @Override
   public double valueToNormalizedValue(final double value)
   {
      return mValueType.valueToNormalized(value);
   }

   @Override
   public double normalizedValueToValue(final double normalizedValue)
   {
      return mValueType.normalizedToValue(normalizedValue);
   }

   @Override
   public ControlSurfaceString createControlSurfaceStringForValue(final double value)
   {
      // Display text uses this value type's domain and unit, the same formatting
      // DecimalValueAtomTarget produces for atoms.
      return new DecimalValueTypeControlSurfaceString(value, mValueType);
   }
}
