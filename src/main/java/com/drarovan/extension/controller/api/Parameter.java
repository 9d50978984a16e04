package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/** A parameter that a driver can read, set, touch and map. */
public interface Parameter extends SettableRangedValue, ObjectProxy {
	/**
	 * A Parameter is a SettableRangedValue itself, so its plain value observers inherit
	 * RangedValue's cast to DoubleValueChangedCallback.
	 */
	SettableRangedValue value();
	RangedValue modulatedValue();
	StringValue name();
	void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	void addValueDisplayObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	void reset();
	void touch(boolean isBeingTouched);
	void setIndication(boolean shouldIndicate);
}
