package com.drarovan.extension.controller.api;

/** An object whose updates a driver subscribes to. */
public interface Subscribable {
	/**
	 * Value and ObjectProxy both extend this, so a Parameter, which is both, has one subscription
	 * state.
	 */
	void subscribe();
	void unsubscribe();
	boolean isSubscribed();
	void setIsSubscribed(boolean value);
}
