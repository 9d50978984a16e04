/*
 * Ranged target over a NumberSetting that reports itself settable. It maps values linearly to 0..1
 * between the setting's minimum and maximum. The bounds are read from the setting again on every
 * conversion.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.ParamLocation;

import unnamed.NumberSetting;

class DocumentNumberSettingRangedValueTarget extends NumberSettingRangedValueTarget
{
   public DocumentNumberSettingRangedValueTarget(final NumberSetting atr)
   {
      super(atr);
   }

   // NumberSettingRangedValueTarget
   @Override
   public boolean isSettable()
   {
      return true;
   }

   @Override
   public ParamLocation getValue()
   {
      return ((NumberSetting) mSetting).getValue();
   }

   @Override
   public double getMinValue()
   {
      return ((NumberSetting) mSetting).getMinValue();
   }

   @Override
   public double getMaxValue()
   {
      return ((NumberSetting) mSetting).getMaxValue();
   }

   @Override
   public double valueToNormalizedValue(final double value)
   {
      // Example: min 20, max 120 and value 70 give (70 - 20) / 100 = 0.5.
      final double normalizedValue = (value - getMinValue()) / (getMaxValue() - getMinValue());
      assert normalizedValue >= 0.0 && normalizedValue <= 1.0;
      return normalizedValue;
   }

   @Override
   public double normalizedValueToValue(final double normalizedValue)
   {
      assert normalizedValue >= 0.0 && normalizedValue <= 1.0;
      // Inverse of the mapping above: 0.25 with bounds 20..120 gives 20 + 0.25 × 100 = 45.
      return getMinValue() + normalizedValue * (getMaxValue() - getMinValue());
   }
}
