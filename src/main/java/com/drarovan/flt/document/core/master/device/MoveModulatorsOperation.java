package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.ModulatorInteraction;
import unnamed.ModulatorOperation;

/**
 * Moves modulators within their container by a number of columns and rows, as one undo step.
 */
public class MoveModulatorsOperation implements ModulatorOperation {

  public MoveModulatorsOperation(ModulatorContainer container, Modulator origin, Collection<Modulator> modulators, int dx, int dy, ModulatorInteraction interaction) {
    this.container = container;
    this.origin = origin;
    this.modulators = modulators;
    this.dx = dx;
    this.dy = dy;
    this.interaction = interaction;
  }

  @Override
  public void execute() {
    this.container.recordMove(this.origin, this.modulators, this.dx, this.dy);
    this.container.moveModulators(this.origin, this.modulators, this.dx, this.dy, this.interaction);
  }

  private final ModulatorContainer container;
  private final Modulator origin;
  private final Collection<Modulator> modulators;
  private final int dx;
  private final int dy;
  private final ModulatorInteraction interaction;
}
