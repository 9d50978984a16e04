package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A bank of the browsing sessions of a browser. */
public interface BrowsingSessionBank extends ObjectProxy {
	/**
	 * getSize and getSizeOfBank are both declared alongside itemCount, which can change.
	 */
	int getSize();
	int getSizeOfBank();
	IntegerValue itemCount();
	/**
	 * These are settable, so a driver moves the cursor or scrolls by writing them.
	 */
	SettableIntegerValue cursorIndex();
	SettableIntegerValue scrollPosition();
	void scrollBy(int amount);
	void scrollByPages(int pages);
	BooleanValue canScrollBackwards();
	BooleanValue canScrollForwards();
	/**
	 * getItemAt and getSession both return GenericBrowsingSession.
	 */
	GenericBrowsingSession getItemAt(int index);
	GenericBrowsingSession getSession(int index);
	void scrollUp();
	void scrollDown();
	void scrollPageUp();
	void scrollPageDown();
	void addScrollPositionObserver(IntegerValueChangedCallback callback);
	void addCanScrollUpObserver(BooleanValueChangedCallback callback);
	void addCanScrollDownObserver(BooleanValueChangedCallback callback);
	/**
	 * itemCount gives the same kind of count as a value that can be read. This observer pushes it.
	 */
	void addEntryCountObserver(IntegerValueChangedCallback callback);
}
