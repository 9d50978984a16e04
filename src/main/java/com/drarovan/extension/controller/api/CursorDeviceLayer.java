package com.drarovan.extension.controller.api;

/** A cursor over the layers of a device. */
public interface CursorDeviceLayer extends DeviceLayer, Cursor {
	/**
	 * This moves the layer cursor to the given channel.
	 */
	void selectChannel(Channel channel);
}
