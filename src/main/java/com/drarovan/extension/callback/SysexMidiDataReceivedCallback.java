package com.drarovan.extension.callback;

/** Receives a system exclusive message from a MIDI input port, as hex text. */
@FunctionalInterface
public interface SysexMidiDataReceivedCallback {
	/**
	 * The message arrives as hex text, not bytes, so it must be decoded before its bytes are read.
	 */
	void sysexMidiDataReceived(String data);
}
