package com.drarovan.extension.callback;

/** Receives a remote connection once it is established. */
@FunctionalInterface
public interface ConnectionEstablishedCallback {
	/**
	 * The connection is typed Object, so a receiver must cast it before use.
	 */
	void connectionEstablished(Object connection);
}
