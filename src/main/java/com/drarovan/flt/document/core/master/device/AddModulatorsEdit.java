package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The addition of new modulators to a container from an anchor cell on.
 */
public class AddModulatorsEdit extends ModulatorLayoutEdit {

  public AddModulatorsEdit(ModulatorContainer container, int anchorColumn, int anchorRow, Collection<Modulator> modulators) {
    super(container);
    this.container = container;
    this.anchorColumn = anchorColumn;
    this.anchorRow = anchorRow;
    this.modulators = modulators;
  }

  public ModulatorContainer getTargetContainer() { return this.container; }

  public int getAnchorColumn() { return this.anchorColumn; }

  public int getAnchorRow() { return this.anchorRow; }

  public Collection<Modulator> getAddedModulators() { return this.modulators; }

  private final ModulatorContainer container;
  private final int anchorColumn;
  private final int anchorRow;
  private final Collection<Modulator> modulators;
}
