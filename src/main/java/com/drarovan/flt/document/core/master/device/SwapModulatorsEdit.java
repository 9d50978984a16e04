package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The swap of modulators with those a number of columns and rows away in their container.
 */
public class SwapModulatorsEdit extends ModulatorLayoutEdit {

  public SwapModulatorsEdit(ModulatorContainer container, int columnOffset, int rowOffset, Modulator origin, Collection<Modulator> modulators) {
    super(container);
    this.container = container;
    this.columnOffset = columnOffset;
    this.rowOffset = rowOffset;
    this.modulators = modulators;
  }

  public ModulatorContainer getSwapContainer() { return this.container; }

  public int getSwapColumnOffset() { return this.columnOffset; }

  public int getSwapRowOffset() { return this.rowOffset; }

  public Collection<Modulator> getSwappedModulators() { return this.modulators; }

  private final ModulatorContainer container;
  private final int columnOffset;
  private final int rowOffset;
  private final Collection<Modulator> modulators;
}
