package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;

/** A boolean value. */
public interface BooleanValue extends Value {
	boolean get();
	void addValueObserver(BooleanValueChangedCallback callback);

	// For implementations that take only the typed callback.
	@Override
	default void addValueObserver(ValueChangedCallback callback) {
		// The cast throws ClassCastException for any callback that is not a
		// BooleanValueChangedCallback.
		addValueObserver((BooleanValueChangedCallback) callback);
	}
}
