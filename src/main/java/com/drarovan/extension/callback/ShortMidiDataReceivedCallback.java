package com.drarovan.extension.callback;

/** Receives a short MIDI message from a MIDI input port. */
@FunctionalInterface
public interface ShortMidiDataReceivedCallback {
	/**
	 * A short MIDI message is a status byte and up to two data bytes, each passed as an int.
	 */
	void shortMidiDataReceived(int statusByte, int data1, int data2);
}
