package com.drarovan.extension.controller.api;

/** A boolean value that a driver can set. */
public interface SettableBooleanValue extends BooleanValue {
	void set(boolean value);
	void toggle();
}
