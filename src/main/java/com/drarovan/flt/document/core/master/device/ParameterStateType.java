package com.drarovan.flt.document.core.master.device;

import unnamed.Change;
import unnamed.Context;

/**
 * The fields and commands of device parameters (AbstractDeviceParameter): each field is named as
 * the parameter's field that holds it.
 */
public class ParameterStateType implements Context {

  /**
   * Each name must match the parameter's field exactly; renaming that field means changing the
   * string here.
   */
  public Change valueField() { return Change.named("value"); }

  public Change displayValueField() { return Change.named("displayValue"); }

  public Change targetValueField() { return Change.named("targetValue"); }

  public Change defaultValueField() { return Change.named("defaultValue"); }

  public Change nameField() { return Change.named("name"); }

  public Change unitField() { return Change.named("unit"); }

  public Change enabledField() { return Change.named("enabled"); }

  public Change indexField() { return Change.named("index"); }

  public Change formattedField() { return Change.named("formatted"); }

  public Change discreteField() { return Change.named("discrete"); }

  /**
   * The command strings are matched as they are; changing one changes which command is sent.
   */
  public Object floatCommand() { return "set_float_value"; }

  public Object doubleCommand() { return "set_double_value"; }
}
