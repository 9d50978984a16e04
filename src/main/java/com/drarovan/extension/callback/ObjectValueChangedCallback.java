package com.drarovan.extension.callback;

/** Receives the new value of a value holding an object. */
@FunctionalInterface
public interface ObjectValueChangedCallback<ValueType> extends ValueChangedCallback {
	/**
	 * This is generic over the value type. StringArrayValueChangedCallback fixes the type to
	 * String[].
	 */
	void valueChanged(ValueType newValue);
}
