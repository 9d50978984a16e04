package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/** A filter column of a browsing session. */
public interface BrowserFilterColumn extends BrowserColumn {
	/**
	 * The wildcard entry is a BrowserFilterItem like the column's other entries.
	 */
	BrowserFilterItem getWildcardItem();
	StringValue name();
	/**
	 * maxChars and textWhenUnassigned are passed when the observer is added, not on each update.
	 */
	void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
}
