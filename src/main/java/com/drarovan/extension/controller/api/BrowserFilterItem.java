package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** An entry of a filter column. */
public interface BrowserFilterItem extends BrowserItem {
	/**
	 * The hit count is a read-only IntegerValue.
	 */
	IntegerValue hitCount();
	void addHitCountObserver(IntegerValueChangedCallback callback);
}
