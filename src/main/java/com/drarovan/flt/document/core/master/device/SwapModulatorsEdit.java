package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The swap of modulators with those a number of columns and rows away in their container.
 */
public class SwapModulatorsEdit extends ModulatorCellEdit {

  /**
   * Column and row are offsets here, not a cell; they sit in the base class's cell fields, which
   * the getters below rename.
   */
  public SwapModulatorsEdit(ModulatorContainer container, int columnOffset, int rowOffset, Modulator origin, Collection<Modulator> modulators) {
    super(container, columnOffset, rowOffset, modulators, container);
  }

  public ModulatorContainer getSwapContainer() { return this.container; }

  public int getSwapColumnOffset() { return this.column; }

  public int getSwapRowOffset() { return this.row; }

  public Collection<Modulator> getSwappedModulators() { return this.modulators; }
}
