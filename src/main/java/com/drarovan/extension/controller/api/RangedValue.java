package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;

/** A value in a range, read normalized from 0 to 1 or raw. */
public interface RangedValue extends Value {
	double get();
	double getRaw();
	StringValue displayedValue();
	void addValueObserver(DoubleValueChangedCallback callback);
	void addValueObserver(int range, IntegerValueChangedCallback callback);
	void addRawValueObserver(DoubleValueChangedCallback callback);

	// For implementations that take only the typed callback.
	@Override
	default void addValueObserver(ValueChangedCallback callback) {
		// Only a DoubleValueChangedCallback passes this cast; any other callback throws
		// ClassCastException when it is added, not when the value changes.
		addValueObserver((DoubleValueChangedCallback) callback);
	}
}
