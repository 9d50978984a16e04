package com.drarovan.flt.document.core.master.device;

import java.util.function.BiConsumer;
import java.util.function.Function;

import unnamed.AttributeDescriptor;
import unnamed.Context;

/**
 * The fields and commands of device parameters (AbstractDeviceParameter): each field reads and sets
 * a parameter's value through its getter and setter.
 */
public class ParameterStateType implements Context {

  public AttributeDescriptor valueField() { return this.value; }

  public AttributeDescriptor displayValueField() { return this.displayValue; }

  public AttributeDescriptor targetValueField() { return this.targetValue; }

  public AttributeDescriptor defaultValueField() { return this.defaultValue; }

  public AttributeDescriptor nameField() { return this.name; }

  public AttributeDescriptor unitField() { return this.unit; }

  public AttributeDescriptor enabledField() { return this.enabled; }

  public AttributeDescriptor indexField() { return this.index; }

  public AttributeDescriptor formattedField() { return this.formatted; }

  public AttributeDescriptor discreteField() { return this.discrete; }

  public Object floatCommand() { return "set_float_value"; }

  public Object doubleCommand() { return "set_double_value"; }

  private static AttributeDescriptor field(String name, Function<AbstractDeviceParameter, Object> getter, BiConsumer<AbstractDeviceParameter, Object> setter) {
    return new AttributeDescriptor(name, p -> getter.apply((AbstractDeviceParameter) p), (p, v) -> setter.accept((AbstractDeviceParameter) p, v));
  }

  private final AttributeDescriptor value = field("value", AbstractDeviceParameter::getValue, (p, v) -> p.setValue((Double) v));
  private final AttributeDescriptor displayValue = field("display_value", AbstractDeviceParameter::getDisplayValue, (p, v) -> p.setDisplayValue((Double) v));
  private final AttributeDescriptor targetValue = field("target_value", AbstractDeviceParameter::getTargetValue, (p, v) -> p.setTargetValue((Double) v));
  private final AttributeDescriptor defaultValue = field("default_value", AbstractDeviceParameter::getDefaultValue, (p, v) -> p.setDefaultValue((Double) v));
  private final AttributeDescriptor name = field("name", AbstractDeviceParameter::getName, (p, v) -> p.setName((String) v));
  private final AttributeDescriptor unit = field("unit", AbstractDeviceParameter::getUnit, (p, v) -> p.setUnit((String) v));
  private final AttributeDescriptor enabled = field("enabled", AbstractDeviceParameter::isEnabled, (p, v) -> p.setEnabled((Boolean) v));
  private final AttributeDescriptor index = field("index", AbstractDeviceParameter::getIndex, (p, v) -> p.setIndex((Integer) v));
  private final AttributeDescriptor formatted = field("formatted", AbstractDeviceParameter::getFormatted, (p, v) -> p.setFormatted((String) v));
  private final AttributeDescriptor discrete = field("discrete", AbstractDeviceParameter::getDiscrete, (p, v) -> p.setDiscrete((Integer) v));
}
