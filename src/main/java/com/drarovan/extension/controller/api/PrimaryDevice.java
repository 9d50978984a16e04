package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** The old API's primary device of a channel. */
public interface PrimaryDevice extends Device {
	void switchToDevice(DeviceType deviceType, ChainLocation chainLocation);
	void addCanSwitchToDeviceObserver(DeviceType deviceType, ChainLocation chainLocation, BooleanValueChangedCallback callback);

	/** Where in the chain to switch to. */
	enum ChainLocation {
		FIRST, NEXT, PREVIOUS, LAST
	}

	/** The kind of device to switch to. */
	enum DeviceType {
	}
}
