package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/** A macro control of a device (the old API's name for a remote control). */
public interface Macro {
	Parameter getAmount();
	ModulationSource getModulationSource();
	void addLabelObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
}
