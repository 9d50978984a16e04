package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/** An entry of a browser column. */
public interface BrowserItem extends ObjectProxy {
	/**
	 * Selection is settable, so a driver can select an entry by setting it.
	 */
	SettableBooleanValue isSelected();
	void addExistsObserver(BooleanValueChangedCallback callback);
	StringValue name();
	/**
	 * Unlike the other name observers, this one is named addValueObserver.
	 */
	void addValueObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
}
