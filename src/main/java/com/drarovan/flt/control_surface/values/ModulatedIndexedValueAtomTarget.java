/*
 * Indexed atom target whose value comes from the atom's getValue and whose current value is its
 * getDoubleValue, with mAtom cast to IndexedValueAtom on each call.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.IntegerTarget;

import unnamed.IndexedValueAtom;

public class ModulatedIndexedValueAtomTarget extends IndexedValueAtomTarget {

   public ModulatedIndexedValueAtomTarget(ParameterProxy parameter, IndexedValueAtom atom) {
      super(parameter, atom);
   }

   @Override
   public IntegerTarget getValue() {
      return ((IndexedValueAtom)mAtom).getValue();
   }

   @Override
   public double getCurrentValue() {
      return ((IndexedValueAtom)mAtom).getDoubleValue();
   }
}
