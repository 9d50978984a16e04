package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.DeviceContents;
import unnamed.DeviceDescriptor;
import unnamed.DeviceLayerList;
import unnamed.DeviceLayerSource;
import unnamed.DeviceTarget;

/**
 * A device with layers, such as an instrument or effect rack, that holds modulators: the target of
 * the device commands. Its view, while it is shown, lays out its modulators.
 */
public class CommandTarget extends DeviceTarget {

  public CommandTarget(Document document, DeviceDescriptor descriptor, String name) {
    super(document, descriptor, name, true);
    // The layer list is made first and kept final, so the contents always return this same list.
    final DeviceLayerList layers = new DeviceLayerList(this, document);
    setContents(new DeviceContents(descriptor) {
      @Override
      public DeviceLayerSource getLayerSource() {
        return layers;
      }
    });
  }

  /** The view that shows the device's modulators, or null while it is not shown. */
  public ModulatorGridView getView() {
    return this.view;
  }

  void setView(ModulatorGridView view) {
    this.view = view;
  }

  /** The modulators selected in the device, the last placed ones first of all. */
  public List<Modulator> getSelectedModulators() {
    // This is the live list: changing it changes the selection.
    return this.selectedModulators;
  }

  public void setSelectedModulators(List<Modulator> modulators) {
    // The list is copied, so later changes to the caller's list do not reach the selection.
    this.selectedModulators = new ArrayList<>(modulators);
  }

  /** A modulator left a container in the device, or in one of its layers: it is no longer selected. */
  public void onModulatorDetached(Modulator modulator) {
    this.selectedModulators.remove(modulator);
  }

  /**
   * Adds a layer named after the device that holds the device, taken out of its chain, or a new
   * device of its kind when copying.
   */
  public void createLayerWithDevice(DeviceTarget device, boolean copy) {
    String name = (String) device.getNameValue().getValue();
    // A copy is a new device with the same descriptor and name, and the original stays where it
    // is.
    DeviceTarget placed = copy ? new DeviceTarget(getDocument(), device.getDeviceDescriptor(), name) : device;
    // A moved device leaves its old chain first, so it is never in two chains.
    if (!copy && device.getDeviceChain() != null) {
      device.getDeviceChain().removeDevice(device);
    }
    ((DeviceLayerList) getContents().getLayerSource()).addLayer(name).getDeviceChain().insertDevice(0, placed);
  }

  private ModulatorGridView view;
  private List<Modulator> selectedModulators = new ArrayList<>();
}
