package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.ModulatorInteraction;

/**
 * Moves modulators from their container to a cell of another, or places copies of them there, as
 * one undo step.
 */
public class TransferModulatorsOperation extends ModulatorOperationBase {

  /**
   * The transfer is recorded on the destination before it is carried out; both run as the base
   * class's single action, so one undo step.
   */
  public TransferModulatorsOperation(ModulatorContainer source, Modulator origin, Collection<Modulator> modulators, ModulatorContainer destination, int x, int y, boolean copy, ModulatorInteraction interaction) {
    super(() -> {
      destination.recordCopy(source, origin, modulators, x, y, copy);
      destination.copyModulators(source, origin, modulators, x, y, copy, interaction);
    });
  }
}
