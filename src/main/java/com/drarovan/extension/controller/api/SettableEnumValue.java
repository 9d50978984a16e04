package com.drarovan.extension.controller.api;

/** An enum value that a driver can set. */
public interface SettableEnumValue extends EnumValue {
	void set(String value);
}
