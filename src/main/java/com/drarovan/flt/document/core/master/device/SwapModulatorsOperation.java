package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.ModulatorInteraction;

/**
 * Swaps modulators with those a number of columns and rows away in their container, as one undo
 * step.
 */
public class SwapModulatorsOperation extends ModulatorOperationBase {

  /**
   * The swap is recorded before it is made, and both run inside the single action handed to the
   * base class.
   */
  public SwapModulatorsOperation(ModulatorContainer container, Modulator origin, Collection<Modulator> modulators, int dx, int dy, ModulatorInteraction interaction) {
    super(() -> {
      container.recordSwap(origin, modulators, dx, dy);
      container.swapModulators(origin, modulators, dx, dy, interaction);
    });
  }
}
