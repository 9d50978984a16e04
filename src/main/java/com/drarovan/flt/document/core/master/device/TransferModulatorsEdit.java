package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * The move or copy of modulators from a container to a cell of another, or a paste.
 */
public class TransferModulatorsEdit extends ModulatorLayoutEdit {

  public TransferModulatorsEdit(ModulatorContainer destination, int column, int row, ModulatorContainer source, Modulator origin, Collection<Modulator> modulators) {
    super(source == destination ? new ModulatorContainer[] { destination } : new ModulatorContainer[] { destination, source });
    this.destination = destination;
    this.column = column;
    this.row = row;
    this.source = source;
    this.modulators = modulators;
  }

  public ModulatorContainer getDestinationContainer() { return this.destination; }

  public int getDestinationColumn() { return this.column; }

  public int getDestinationRow() { return this.row; }

  public Collection<Modulator> getTransferredModulators() { return this.modulators; }

  public ModulatorContainer getSourceContainer() { return this.source; }

  private final ModulatorContainer destination;
  private final int column;
  private final int row;
  private final ModulatorContainer source;
  private final Collection<Modulator> modulators;
}
