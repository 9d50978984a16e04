/*
 * Defines the "layer_with_device" command, which takes a device and a boolean copy flag and asks
 * its target to create a layer with that device. Parameter order matters. executeOn reads the
 * device at index 0 and the flag at index 1, which matches the order defineParameters adds them.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.BooleanType;
import unnamed.CommandBase;
import unnamed.CommandCategories;
import unnamed.CommandCategory;
import unnamed.CommandParameter;
import unnamed.DeviceTarget;
import unnamed.Globals;
import unnamed.TargetType;

public class LayerWithDeviceCommand extends CommandBase {

  public LayerWithDeviceCommand() {
    super("layer_with_device", 2376);
  }

  protected void defineParameters() {
    this.addParameter(new CommandParameter("device", Globals.getCommandTargetType().getDeviceType()));
    this.addParameter(new CommandParameter("should_copy", BooleanType.create()));
    this.setOption("not_engine", java.lang.Boolean.TRUE);

  }

  @Override
  public CommandCategory getCategory() {
    return CommandCategories.getDefault();
  }

  @Override
  public TargetType getTargetType() {
    return Globals.getCommandTargetType();
  }

  @Override
  public java.lang.Object executeOn(com.drarovan.ramona.core.SpecificTarget target,
                                       java.util.List params) {
    assert target != null;
    ((CommandTarget) target).createLayerWithDevice((DeviceTarget) params.get(0),
        ((java.lang.Boolean) params.get(1)).booleanValue());

    // Always returns null; the command's effect is the layer creation on the target.
    return null;
  }
}
