package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.MidiOut;

/**
 * A MIDI output port of the driver, as its script sees it.
 */
public class MidiOutPort extends ControlSurfaceObject implements MidiOut {
	public MidiOutPort(ControlSurfaceObject parent, int index) {
		super(parent);
		mIndex = index;
	}

	public void sendShortMidi(int status, int data1, int data2) {
		// Status may be any byte value, data bytes only 7-bit; inRange checks each with its name.
		inRange(status, 0, 255, "status");
		inRange(data1, 0, 127, "data1");
		inRange(data2, 0, 127, "data2");
		getControlSurface().sendShortMidi(mIndex, status, data1, data2);
	}

	public void sendSysex(byte[] data) {
		// The bytes are passed on without any range test, unlike the short message.
		getControlSurface().sendSysex(mIndex, data);
	}

	/**
	 * The hex text may have spaces between the bytes, as in "F0 7E 7F 06 01 F7".
	 */
	public void sendSysexHex(String hex) {
		getControlSurface().sendSysexHex(mIndex, hex);
	}

	private final int mIndex;
}
