package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.ModulatorInteraction;
import unnamed.ModulatorOperation;

/**
 * Moves modulators from their container to a cell of another, or places copies of them there, as
 * one undo step.
 */
public class TransferModulatorsOperation implements ModulatorOperation {

  public TransferModulatorsOperation(ModulatorContainer source, Modulator origin, Collection<Modulator> modulators, ModulatorContainer destination, int x, int y, boolean copy, ModulatorInteraction interaction) {
    this.source = source;
    this.origin = origin;
    this.modulators = modulators;
    this.destination = destination;
    this.x = x;
    this.y = y;
    this.copy = copy;
    this.interaction = interaction;
  }

  @Override
  public void execute() {
    this.destination.recordCopy(this.source, this.origin, this.modulators, this.x, this.y, this.copy);
    this.destination.copyModulators(this.source, this.origin, this.modulators, this.x, this.y, this.copy, this.interaction);
  }

  private final ModulatorContainer source;
  private final Modulator origin;
  private final Collection<Modulator> modulators;
  private final ModulatorContainer destination;
  private final int x;
  private final int y;
  private final boolean copy;
  private final ModulatorInteraction interaction;
}
