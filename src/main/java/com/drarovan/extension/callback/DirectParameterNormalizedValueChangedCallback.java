package com.drarovan.extension.callback;

/** Receives the new normalized value of a device parameter, by parameter id. */
@FunctionalInterface
public interface DirectParameterNormalizedValueChangedCallback {
	/**
	 * This is keyed by parameter id, so one callback receives every parameter's normalized value.
	 */
	void directParameterNormalizedValueChanged(String id, double normalizedValue);
}
