/*
 * Integer atom target that reads its value from the atom's getValue and its current value from
 * getDoubleValue, casting mAtom to IntegerAtom on each call.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.IntegerTarget;

import unnamed.IntegerAtom;

public class ModulatedIntegerValueAtomTarget extends IntegerValueAtomTarget {

   public ModulatedIntegerValueAtomTarget(ParameterProxy parameter, IntegerAtom atom) {
      super(parameter, atom);
   }

   @Override
   public IntegerTarget getValue() {
      return ((IntegerAtom)mAtom).getValue();
   }

   @Override
   public double getCurrentValue() {
      return ((IntegerAtom)mAtom).getDoubleValue();
   }
}
