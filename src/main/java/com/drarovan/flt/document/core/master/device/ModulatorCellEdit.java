package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * An edit of modulators in a container at a cell, or by a number of columns and rows: the edit
 * repeated at once is known by these.
 */
public abstract class ModulatorCellEdit extends ModulatorLayoutEdit {

  protected ModulatorCellEdit(ModulatorContainer container, int column, int row, Collection<Modulator> modulators, ModulatorContainer... containers) {
    // Only the given containers are captured for undo, and the container field may be one of them.
    super(containers);
    this.container = container;
    this.column = column;
    this.row = row;
    // The collection is held as given, not copied.
    this.modulators = modulators;
  }

  protected final ModulatorContainer container;
  protected final int column;
  protected final int row;
  protected final Collection<Modulator> modulators;
}
