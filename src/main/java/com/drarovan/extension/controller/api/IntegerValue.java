package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;

/** An integer value. */
public interface IntegerValue extends Value {
	int get();
	void addValueObserver(IntegerValueChangedCallback callback);
	void addValueObserver(IntegerValueChangedCallback callback, int valueWhenUnassigned);

	// For implementations that take only the typed callback.
	@Override
	default void addValueObserver(ValueChangedCallback callback) {
		// Casts to IntegerValueChangedCallback, which throws for another callback type, and uses
		// the overload without valueWhenUnassigned.
		addValueObserver((IntegerValueChangedCallback) callback);
	}
}
