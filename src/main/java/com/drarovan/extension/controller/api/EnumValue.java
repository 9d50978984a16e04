package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.EnumValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;

/** A value that is one of a set of named options. */
public interface EnumValue extends Value {
	String get();
	void addValueObserver(EnumValueChangedCallback callback);

	// For implementations that take only the typed callback.
	@Override
	default void addValueObserver(ValueChangedCallback callback) {
		// Only an EnumValueChangedCallback passes this cast; any other callback throws
		// ClassCastException here, when it is added.
		addValueObserver((EnumValueChangedCallback) callback);
	}
}
