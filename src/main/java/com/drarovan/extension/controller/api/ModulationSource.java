package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/** A modulation source that can be mapped to parameters. */
public interface ModulationSource {
	BooleanValue isMapping();
	void addIsMappingObserver(BooleanValueChangedCallback callback);
	BooleanValue isMapped();
	void addIsMappedObserver(BooleanValueChangedCallback callback);
	void toggleIsMapping();
	StringValue name();
	void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
}
