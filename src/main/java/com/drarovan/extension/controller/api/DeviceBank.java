package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A bank of the devices of a device chain. */
public interface DeviceBank extends ObjectProxy {
	DeviceChain getDeviceChain();
	int getSizeOfBank();
	IntegerValue itemCount();
	SettableIntegerValue cursorIndex();
	SettableIntegerValue scrollPosition();
	void scrollBy(int amount);
	void scrollByPages(int pages);
	BooleanValue canScrollBackwards();
	BooleanValue canScrollForwards();
	/**
	 * getItemAt and getDevice are separate methods with the same signature, and an implementation
	 * must provide both.
	 */
	Device getItemAt(int index);
	Device getDevice(int index);
	void scrollPageUp();
	void scrollPageDown();
	void scrollUp();
	void scrollDown();
	void scrollTo(int position);
	/**
	 * Same observer shape as the scroll-position observers of SceneBank and TrackBank.
	 */
	void addScrollPositionObserver(IntegerValueChangedCallback callback, int valueWhenUnassigned);
	void addCanScrollUpObserver(BooleanValueChangedCallback callback);
	void addCanScrollDownObserver(BooleanValueChangedCallback callback);
	void addDeviceCountObserver(IntegerValueChangedCallback callback);
	void browseToInsertDevice(int index);
}
