package com.drarovan.extension.controller.api;

/** A bank of the layers of a device. */
public interface DeviceLayerBank extends ChannelBank {
	DeviceLayer getChannel(int index);
}
