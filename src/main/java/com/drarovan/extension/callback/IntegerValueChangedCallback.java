package com.drarovan.extension.callback;

/** Receives the new value of an integer value. */
@FunctionalInterface
public interface IntegerValueChangedCallback extends ValueChangedCallback {
	/**
	 * ValueChangedCallback declares no method, so this is the single method a lambda implements.
	 */
	void valueChanged(int newValue);
}
