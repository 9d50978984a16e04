package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The move or copy of modulators from a container to a cell of another, or a paste.
 */
public class TransferModulatorsEdit extends ModulatorCellEdit {

  public TransferModulatorsEdit(ModulatorContainer destination, int column, int row, ModulatorContainer source, Modulator origin, Collection<Modulator> modulators) {
    // When source and destination are one container it is listed once; otherwise the destination
    // comes first, then the source.
    super(destination, column, row, modulators, source == destination ? new ModulatorContainer[] { destination } : new ModulatorContainer[] { destination, source });
    this.source = source;
  }

  public ModulatorContainer getDestinationContainer() { return this.container; }

  public int getDestinationColumn() { return this.column; }

  public int getDestinationRow() { return this.row; }

  public Collection<Modulator> getTransferredModulators() { return this.modulators; }

  public ModulatorContainer getSourceContainer() { return this.source; }

  private final ModulatorContainer source;
}
