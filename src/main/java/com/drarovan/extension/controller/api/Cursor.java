package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** A cursor that moves through a list of items. */
public interface Cursor {
	void selectPrevious();
	void selectNext();
	void selectFirst();
	void selectLast();
	/**
	 * hasNext and hasPrevious tell whether selectNext and selectPrevious have anywhere to move.
	 */
	BooleanValue hasNext();
	BooleanValue hasPrevious();
	/**
	 * These observers push the same states that hasPrevious and hasNext return.
	 */
	void addCanSelectPreviousObserver(BooleanValueChangedCallback callback);
	void addCanSelectNextObserver(BooleanValueChangedCallback callback);
}
