package com.drarovan.extension.callback;

/** Receives the new value of a double value. */
@FunctionalInterface
public interface DoubleValueChangedCallback extends ValueChangedCallback {
	/**
	 * ValueChangedCallback declares no method, so this is the single method a lambda implements.
	 */
	void valueChanged(double newValue);
}
