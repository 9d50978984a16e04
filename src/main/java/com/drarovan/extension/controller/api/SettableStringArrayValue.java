package com.drarovan.extension.controller.api;

/** A string array value that a driver can set. */
public interface SettableStringArrayValue extends StringArrayValue {
	void set(String[] value);
}
