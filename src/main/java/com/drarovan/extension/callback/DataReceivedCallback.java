package com.drarovan.extension.callback;

/** Receives the data of a packet or message from a remote connection. */
@FunctionalInterface
public interface DataReceivedCallback {
	/**
	 * This is outside the ValueChangedCallback family. Each call gets the whole packet or message
	 * as one array.
	 */
	void dataReceived(byte[] data);
}
