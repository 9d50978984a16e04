package com.drarovan.flt.document.core.master.device;

import unnamed.ChangeRecord;
import unnamed.PendingChange;

/**
 * The change of a field of a modulator container: the field's type, its step size, and the new and
 * old values.
 */
public class ModulatorChangeEvent implements ChangeRecord, PendingChange {

  /**
   * The only way to build one; values are kept as given, the new value before the old.
   */
  public static ModulatorChangeEvent create(ModulatorContainer container, int type, int stepSize, Object newValue, Object oldValue) {
    return new ModulatorChangeEvent(container, type, stepSize, newValue, oldValue);
  }

  private ModulatorChangeEvent(ModulatorContainer container, int type, int stepSize, Object newValue, Object oldValue) {
    this.container = container;
    this.type = type;
    this.stepSize = stepSize;
    this.newValue = newValue;
    this.oldValue = oldValue;
  }

  private final ModulatorContainer container;
  private final int type;
  private final int stepSize;
  private final Object newValue;
  private final Object oldValue;
}
