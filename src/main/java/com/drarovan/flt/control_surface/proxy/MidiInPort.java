package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.NoteInput;

import java.io.IOException;

import unnamed.ApiException;

/**
 * A MIDI input port of the driver, as its script sees it: what arrives goes to the callbacks set
 * here, on the control surface thread.
 */
public class MidiInPort extends ControlSurfaceObject implements MidiIn {
	public MidiInPort(ControlSurfaceObject parent, int index) {
		super(parent);
		mIndex = index;
	}

	public void setShortMidiCallback(ShortMidiDataReceivedCallback callback) {
		assert isControlSurfaceThread();
		// Kept on the control surface under this port's index.
		getControlSurface().setShortMidiCallback(mIndex, callback);
	}

	public void setSysexMidiCallback(SysexMidiDataReceivedCallback callback) {
		assert isControlSurfaceThread();
		getControlSurface().setSysexMidiCallback(mIndex, callback);
	}

	/**
	 * The filter holds masks of the messages the input takes.
	 */
	public NoteInput createNoteInput(String name, String... filter) {
		assert isControlSurfaceThread();
		try {
			// Masks use hex digits with '?' for any digit and are matched against this port's
			// messages.
			return getControlSurface().createNoteInput(getHost(), mIndex, name, filter);
		} catch (IOException e) {
			// The checked IOException is rethrown unchecked, so script callers need not declare
			// it.
			throw new ApiException(e);
		}
	}

	private final int mIndex;
}
