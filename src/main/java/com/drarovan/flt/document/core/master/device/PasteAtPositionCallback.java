package com.drarovan.flt.document.core.master.device;

import unnamed.PastedModulators;

/**
 * Adds the pasted modulators to a container from a cell on.
 */
public class PasteAtPositionCallback implements PasteCallback {

  public PasteAtPositionCallback(ModulatorContainer container, int x, int y) {
    this.container = container;
    this.x = x;
    this.y = y;
  }

  @Override
  public void pasted(PastedModulators modulators) {
    // x and y are the column and row the paste starts from, fixed when the callback is made.
    this.container.pasteAt(modulators, this.x, this.y);
  }

  private final ModulatorContainer container;
  private final int x;
  private final int y;
}
