package com.drarovan.extension.callback;

/** Receives the new value of an enum value, by name. */
@FunctionalInterface
public interface EnumValueChangedCallback extends ValueChangedCallback {
	/**
	 * This has the same signature as StringValueChangedCallback, yet the two types are not
	 * interchangeable.
	 */
	void valueChanged(String newValue);
}
