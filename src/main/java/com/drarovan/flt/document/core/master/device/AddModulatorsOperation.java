package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.ModulatorInteraction;
import unnamed.ModulatorOperation;

/**
 * Adds new modulators, or copies of them, to a container from a cell on, as one undo step.
 */
public class AddModulatorsOperation implements ModulatorOperation {

  public AddModulatorsOperation(ModulatorContainer container, Modulator origin, Collection<Modulator> modulators, int x, int y, boolean copy, ModulatorInteraction interaction) {
    this.container = container;
    this.modulators = modulators;
    this.x = x;
    this.y = y;
    this.copy = copy;
    this.interaction = interaction;
  }

  @Override
  public void execute() {
    this.container.recordSelection(this.modulators, this.x, this.y, this.copy);
    this.container.addModulators(this.modulators, this.x, this.y, this.copy, this.interaction);
  }

  private final ModulatorContainer container;
  private final Collection<Modulator> modulators;
  private final int x;
  private final int y;
  private final boolean copy;
  private final ModulatorInteraction interaction;
}
