package com.drarovan.flt.control_surface.values;

import unnamed.DoubleTarget;
import unnamed.PluginDeviceParameterAtom;

/**
 * Reads the plugin device parameter through its modulated atom, so the current value reflects
 * modulation.
 */
public class ModulatedPluginDeviceParameterAtomTarget extends PluginDeviceParameterAtomTarget {

   public ModulatedPluginDeviceParameterAtomTarget(
         ParameterProxy parameter, PluginDeviceParameterAtom atom) {
      super(parameter, atom);
   }

   @Override
   public DoubleTarget getValue() {
      return ((PluginDeviceParameterAtom)mAtom).getValue();
   }

   @Override
   public double getCurrentValue() {
      return ((PluginDeviceParameterAtom)mAtom).getDoubleValue();
   }
}
