package com.drarovan.extension.callback;

/** Receives the new value of a string value. */
@FunctionalInterface
public interface StringValueChangedCallback extends ValueChangedCallback {
	/**
	 * This has the same signature as EnumValueChangedCallback, yet the two interfaces are distinct
	 * types.
	 */
	void valueChanged(String newValue);
}
