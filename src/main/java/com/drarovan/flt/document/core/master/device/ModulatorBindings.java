package com.drarovan.flt.document.core.master.device;

import unnamed.ModulationSourceParameter;

/**
 * The bindings of modulators: the parameters mapped to a modulator's source.
 */
public final class ModulatorBindings {

  private ModulatorBindings() {
  }

  /** The parameters mapped to the modulator let go of it; their own values stay. */
  public static void release(Modulator modulator) {
    ModulationSourceParameter source = modulator.getSource();
    // Relies on each reset taking the parameter off the mapped list; the loop runs until the list
    // is empty.
    while (source.getMappedList().size() > 0) {
      source.resetParameter(source.getMappedList().get(0));
    }
  }
}
