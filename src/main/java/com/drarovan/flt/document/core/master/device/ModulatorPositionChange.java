package com.drarovan.flt.document.core.master.device;

import unnamed.PendingChange;

/**
 * The cell a modulator would take.
 */
public class ModulatorPositionChange implements PendingChange {

  /**
   * Only a record is made; the modulator is not moved and the cell is not checked.
   */
  public static ModulatorPositionChange of(Modulator modulator, int column, int row) {
    return new ModulatorPositionChange(modulator, column, row);
  }

  private ModulatorPositionChange(Modulator modulator, int column, int row) {
    this.modulator = modulator;
    this.column = column;
    this.row = row;
  }

  private final Modulator modulator;
  private final int column;
  private final int row;
}
