package com.drarovan.extension.controller.api;

/** A cursor over the slots of a device. */
public interface CursorDeviceSlot extends DeviceSlot {
	/**
	 * The slot is chosen by its name string.
	 */
	void selectSlot(String slot);
}
