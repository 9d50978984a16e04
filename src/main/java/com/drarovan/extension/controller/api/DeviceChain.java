package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** A chain of devices. */
public interface DeviceChain extends ObjectProxy {
	void select();
	void addIsSelectedObserver(BooleanValueChangedCallback callback);
	void selectInEditor();
	void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback);
	DeviceBank createDeviceBank(int numDevices);
	Browser createDeviceBrowser(int numFilterColumnEntries, int numResultsColumnEntries);
	void browseToInsertAtStartOfChain();
	void browseToInsertAtEndOfChain();
}
