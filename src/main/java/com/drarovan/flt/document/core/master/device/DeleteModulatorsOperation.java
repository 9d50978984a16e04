package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.UndoableOperation;

/**
 * The deletion of modulators from their container, as one undo step.
 */
public class DeleteModulatorsOperation implements UndoableOperation {

  public DeleteModulatorsOperation(ModulatorContainer container, List<Modulator> modulators) {
    this.container = container;
  }

  /** Begins when the container takes edits. */
  @Override
  public boolean begin(Object target, String name) {
    // Only the container the operation was made for can be the target.
    assert target == this.container;
    // A read-only container refuses the operation, and no edit is made.
    if (this.container.isReadOnly()) {
      return false;
    }
    this.edit = new ModulatorLayoutEdit(this.container) {};
    return true;
  }

  @Override
  public void finish() {
    // Call this only after begin returned true; otherwise there is no edit to record.
    this.container.getEditSession().record(this.edit);
  }

  private final ModulatorContainer container;
  private ModulatorLayoutEdit edit;
}
