package com.drarovan.extension.callback;

/** Receives the name of a device parameter, by parameter id. */
@FunctionalInterface
public interface DirectParameterNameChangedCallback {
	/**
	 * This is keyed by parameter id, so one callback receives the names of all direct parameters.
	 */
	void directParameterNameChanged(String id, String name);
}
