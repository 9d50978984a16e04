package com.drarovan.flt.document.core.master.device;

import unnamed.ModulatorOperation;

/**
 * A modulator operation made ready to be done: executing it records it as one undo step and makes
 * it, as the subclass's body says.
 */
public abstract class ModulatorOperationBase implements ModulatorOperation {

  protected ModulatorOperationBase(Runnable body) {
    this.body = body;
  }

  @Override
  public void execute() {
    // The body runs as given; recording the undo step is the body's own task.
    this.body.run();
  }

  private final Runnable body;
}
