package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.ModulatorInteraction;

/**
 * Moves modulators within their container by a number of columns and rows, as one undo step.
 */
public class MoveModulatorsOperation extends ModulatorOperationBase {

  public MoveModulatorsOperation(ModulatorContainer container, Modulator origin, Collection<Modulator> modulators, int dx, int dy, ModulatorInteraction interaction) {
    super(() -> {
      // The move is recorded before it is made; dx and dy move by columns and rows.
      container.recordMove(origin, modulators, dx, dy);
      container.moveModulators(origin, modulators, dx, dy, interaction);
    });
  }
}
