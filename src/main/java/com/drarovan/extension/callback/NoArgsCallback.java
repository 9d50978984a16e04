package com.drarovan.extension.callback;

/** A callback that is called without arguments. */
@FunctionalInterface
public interface NoArgsCallback {
	/**
	 * This carries no value and is not a ValueChangedCallback.
	 */
	void call();
}
