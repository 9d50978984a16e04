package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A column of a browsing session: a filter or the results. */
public interface BrowserColumn extends ObjectProxy {
	void addExistsObserver(BooleanValueChangedCallback callback);
	IntegerValue entryCount();
	void addEntryCountObserver(IntegerValueChangedCallback callback);
	/**
	 * A cursor follows one entry, while a bank shows a window of several. Both views read the same
	 * column.
	 */
	BrowserItem createCursorItem();
	BrowserItemBank createItemBank(int size);
}
