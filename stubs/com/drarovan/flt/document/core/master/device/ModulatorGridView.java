package com.drarovan.flt.document.core.master.device;

/**
 * Stands in for the widget that shows a device's modulators on their grid. It draws nothing: it
 * counts the layouts it is asked for. Made for a device, it is the device's view.
 */
public class ModulatorGridView {

  public ModulatorGridView(CommandTarget device) {
    device.setView(this);
  }

  public void relayout() {
    this.layoutCount++;
  }

  public void invalidate() {
  }

  public int getLayoutCount() {
    return this.layoutCount;
  }

  private int layoutCount;
}
