/*
 * Plugin device parameter target that returns the parameter's getValue as its value and the
 * parameter's getDoubleValue as its current value, casting mAtom to PluginDeviceParameter on each
 * call.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DoubleTarget;
import unnamed.PluginDeviceParameter;

public class ModulatedPluginDeviceParameterAtomTarget extends PluginDeviceParameterAtomTarget {

   public ModulatedPluginDeviceParameterAtomTarget(
         ParameterProxy parameter, PluginDeviceParameter atom) {
      super(parameter, atom);
   }

   @Override
   public DoubleTarget getValue() {
      return ((PluginDeviceParameter)mAtom).getValue();
   }

   @Override
   public double getCurrentValue() {
      return ((PluginDeviceParameter)mAtom).getDoubleValue();
   }
}
