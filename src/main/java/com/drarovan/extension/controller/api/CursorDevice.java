package com.drarovan.extension.controller.api;

/** A cursor over the devices of a channel. */
public interface CursorDevice extends Cursor, Device {
	Channel getChannel();
	/**
	 * Layers can be picked by index or by name. Slots and key pads each have first and last forms.
	 */
	void selectParent();
	void selectDevice(Device device);
	void selectFirstInChannel(Channel channel);
	void selectLastInChannel(Channel channel);
	/**
	 * The slot is named by a string.
	 */
	void selectFirstInSlot(String slot);
	void selectLastInSlot(String slot);
	void selectFirstInKeyPad(int key);
	void selectLastInKeyPad(int key);
	void selectFirstInLayer(int index);
	void selectLastInLayer(int index);
	void selectFirstInLayer(String name);
	void selectLastInLayer(String name);
}
