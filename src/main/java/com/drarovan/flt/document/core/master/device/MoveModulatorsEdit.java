package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The move of modulators within their container by a number of columns and rows.
 */
public class MoveModulatorsEdit extends ModulatorLayoutEdit {

  public MoveModulatorsEdit(ModulatorContainer container, int columnDelta, int rowDelta, Modulator origin, Collection<Modulator> modulators) {
    super(container);
    this.container = container;
    this.columnDelta = columnDelta;
    this.rowDelta = rowDelta;
    this.modulators = modulators;
  }

  public ModulatorContainer getMoveContainer() { return this.container; }

  public int getColumnDelta() { return this.columnDelta; }

  public int getRowDelta() { return this.rowDelta; }

  public Collection<Modulator> getMovedModulators() { return this.modulators; }

  private final ModulatorContainer container;
  private final int columnDelta;
  private final int rowDelta;
  private final Collection<Modulator> modulators;
}
