package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.IndexedStringValueChangedCallback;

/** A bank of clip launcher slots or of scenes. */
public interface ClipLauncherSlotOrSceneBank extends ObjectProxy {
	/**
	 * getSizeOfBank is fixed. itemCount can change.
	 */
	int getSizeOfBank();
	IntegerValue itemCount();
	SettableIntegerValue cursorIndex();
	SettableIntegerValue scrollPosition();
	void scrollBy(int amount);
	void scrollByPages(int pages);
	BooleanValue canScrollBackwards();
	BooleanValue canScrollForwards();
	/**
	 * launch takes an index, but stop and returnToArrangement take none.
	 */
	void launch(int index);
	void stop();
	void returnToArrangement();
	/**
	 * One callback receives the names of all items, told apart by index.
	 */
	void addNameObserver(IndexedStringValueChangedCallback callback);
}
