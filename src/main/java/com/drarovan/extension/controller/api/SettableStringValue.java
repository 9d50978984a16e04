package com.drarovan.extension.controller.api;

/** A string value that a driver can set. */
public interface SettableStringValue extends StringValue {
	void set(String value);
}
