/*
 * Boolean atom target that takes its value from the atom's getValue and reports getBoolValue as
 * 1.0 for true and 0.0 for false.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.BooleanAtom;
import unnamed.BooleanTarget;

public class ModulatedBooleanValueAtomTarget extends BooleanValueAtomTarget {

   public ModulatedBooleanValueAtomTarget(ParameterProxy parameter, BooleanAtom atom) {
      super(parameter, atom);
   }

   @Override
   public BooleanTarget getValue() {
      return ((BooleanAtom)mAtom).getValue();
   }

   @Override
   public double getCurrentValue() {
      return ((BooleanAtom)mAtom).getBoolValue() ? 1.0 : 0.0;
   }
}
