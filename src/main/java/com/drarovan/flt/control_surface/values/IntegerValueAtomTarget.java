/*
 * Adapts an integer atom to a parameter value target. The atom's current value is the numeric
 * value, its range converts to and from 0..1, and the display text is the integer.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.StringArrayTarget;

import unnamed.IntegerAtom;

class IntegerValueAtomTarget extends ParameterValueTarget
{
   public IntegerValueAtomTarget(final ParameterProxy proxy, final IntegerAtom atom)
   {
      super(proxy, atom);
   }
   
   @Override
   public StringArrayTarget getValue()
   {
      return ((IntegerAtom)mAtom).getParameterValue();
   }
   
   @Override
   public double getCurrentValue()
   {
      return ((IntegerAtom)mAtom).getCurrentValue();
   }

   @Override
   public double valueToNormalizedValue(final double value)
   {
      // Rounds before normalizing, so 4.5 becomes 5, while the display string below truncates 4.9
      // to 4.
      return ((IntegerAtom)mAtom).getRange()
         .toNormalized((int)Math.round(value));
   }
   
   @Override
   public double normalizedValueToValue(final double normalizedValue)
   {
      assert normalizedValue >= 0.0 && normalizedValue <= 1.0;
      return ((IntegerAtom)mAtom).getRange()
         .fromNormalized(normalizedValue);
   }
   
   @Override
   public ControlSurfaceString createControlSurfaceStringForValue(final double value)
   {
      return new TruncatingControlSurfaceString(String.valueOf((int)value));
   }
}
