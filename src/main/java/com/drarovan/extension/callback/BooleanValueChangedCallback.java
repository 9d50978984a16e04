package com.drarovan.extension.callback;

/** Receives the new value of a boolean value. */
@FunctionalInterface
public interface BooleanValueChangedCallback extends ValueChangedCallback {
	/**
	 * ValueChangedCallback declares no method, so this is the one abstract method a lambda
	 * implements.
	 */
	void valueChanged(boolean newValue);
}
