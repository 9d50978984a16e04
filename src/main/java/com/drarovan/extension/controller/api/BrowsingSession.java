package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A browsing session: a tab of the browser. */
public interface BrowsingSession extends ObjectProxy {
	void addIsAvailableObserver(BooleanValueChangedCallback callback);
	void addIsActiveObserver(BooleanValueChangedCallback callback);
	void activate();
	IntegerValue hitCount();
	void addHitCountObserver(IntegerValueChangedCallback callback);
	BrowserResultsColumn getResults();
	/**
	 * The cursor result and the settled result are separate views and return different types.
	 */
	CursorBrowserResultItem getCursorResult();
	BrowserResultsItem getSettledResult();
	CursorBrowserFilterColumn getCursorFilter();
	/**
	 * The size is fixed when the filter bank is created.
	 */
	BrowserFilterColumnBank createFilterBank(int size);
}
