/*
 * Adapts a DecimalAtom to a parameter value target. Reads go to the atom's target and current
 * value, while normalization and display text go through the atom's value type. mAtom comes from
 * ParameterValueTarget and is cast back to DecimalAtom in each method.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DoubleTarget;
import unnamed.DecimalAtom;

class DecimalValueAtomTarget extends ParameterValueTarget
{
   // Constructor
   public DecimalValueAtomTarget(final ParameterProxy proxy, final DecimalAtom atom)
   {
      super(proxy, atom);
   }

   // ParameterValueTarget
   @Override
   public DoubleTarget getValue()
   {
      return ((DecimalAtom) mAtom).getTarget();
   }

   @Override
   public double getCurrentValue()
   {
      return ((DecimalAtom) mAtom).getCurrentValue();
   }

   @Override
   public double valueToNormalizedValue(final double value)
   {
      return ((DecimalAtom) mAtom).getValueType().valueToNormalized(value);
   }

   @Override
   public double normalizedValueToValue(final double normalizedValue)
   {
      return ((DecimalAtom) mAtom).getValueType().normalizedToValue(normalizedValue);
   }

   @Override
   public ControlSurfaceString createControlSurfaceStringForValue(final double value)
   {
      // The text keeps the raw number and the atom's value type, so formatting waits until get or
      // getLimited is called.
      return new DecimalValueTypeControlSurfaceString(value, ((DecimalAtom) mAtom).getValueType());
   }
}
