package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The addition of new modulators to a container from an anchor cell on.
 */
public class AddModulatorsEdit extends ModulatorCellEdit {

  /**
   * The modulators are placed from the anchor cell, its column and row, in the given container.
   */
  public AddModulatorsEdit(ModulatorContainer container, int anchorColumn, int anchorRow, Collection<Modulator> modulators) {
    super(container, anchorColumn, anchorRow, modulators, container);
  }

  public ModulatorContainer getTargetContainer() { return this.container; }

  public int getAnchorColumn() { return this.column; }

  public int getAnchorRow() { return this.row; }

  public Collection<Modulator> getAddedModulators() { return this.modulators; }
}
