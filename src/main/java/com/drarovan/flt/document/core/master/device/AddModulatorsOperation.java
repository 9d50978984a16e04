package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.ModulatorInteraction;

/**
 * Adds new modulators, or copies of them, to a container from a cell on, as one undo step.
 */
public class AddModulatorsOperation extends ModulatorOperationBase {

  public AddModulatorsOperation(ModulatorContainer container, Modulator origin, Collection<Modulator> modulators, int x, int y, boolean copy, ModulatorInteraction interaction) {
    super(() -> {
      // The selection is recorded before the modulators are added, with the same cell and the same
      // copy flag.
      container.recordSelection(modulators, x, y, copy);
      container.addModulators(modulators, x, y, copy, interaction);
    });
  }
}
