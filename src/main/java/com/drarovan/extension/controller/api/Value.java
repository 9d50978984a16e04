package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.ValueChangedCallback;

/** A value that a driver reads and observes. */
public interface Value extends Subscribable {
	void markInterested();
	/**
	 * EnumValue, IntegerValue and RangedValue override this with a cast to their own callback
	 * type, so another callback type throws there.
	 */
	void addValueObserver(ValueChangedCallback callback);
}
