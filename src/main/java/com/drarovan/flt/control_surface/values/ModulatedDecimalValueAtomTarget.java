/*
 * Decimal atom target whose value comes from the atom's getValue and whose current value is the
 * atom's getDoubleValue, read straight through on each call.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DecimalAtom;
import unnamed.DoubleTarget;

public class ModulatedDecimalValueAtomTarget extends DecimalValueAtomTarget {

   public ModulatedDecimalValueAtomTarget(ParameterProxy parameter, DecimalAtom atom) {
      super(parameter, atom);
   }

   @Override
   public DoubleTarget getValue() {
      return ((DecimalAtom)mAtom).getValue();
   }

   @Override
   public double getCurrentValue() {
      return ((DecimalAtom)mAtom).getDoubleValue();
   }

}
