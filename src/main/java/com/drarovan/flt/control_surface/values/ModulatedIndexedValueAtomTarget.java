package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerTarget;

import unnamed.IndexedAtom;

/**
 * Reads the indexed parameter through its modulated atom, so the current value reflects
 * modulation.
 */
public class ModulatedIndexedValueAtomTarget extends IndexedValueAtomTarget {

   public ModulatedIndexedValueAtomTarget(ParameterProxy parameter, IndexedAtom atom) {
      super(parameter, atom);
   }

   @Override
   public IntegerTarget getValue() {
      return ((IndexedAtom)mAtom).getValue();
   }

   @Override
   public double getCurrentValue() {
      return ((IndexedAtom)mAtom).getDoubleValue();
   }
}
