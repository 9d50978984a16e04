package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The move of modulators within their container by a number of columns and rows.
 */
public class MoveModulatorsEdit extends ModulatorCellEdit {

  public MoveModulatorsEdit(ModulatorContainer container, int columnDelta, int rowDelta, Modulator origin, Collection<Modulator> modulators) {
    // The deltas are kept as the column and row; only this container's layout is captured for
    // undo.
    super(container, columnDelta, rowDelta, modulators, container);
  }

  public ModulatorContainer getMoveContainer() { return this.container; }

  public int getColumnDelta() { return this.column; }

  public int getRowDelta() { return this.row; }

  public Collection<Modulator> getMovedModulators() { return this.modulators; }
}
