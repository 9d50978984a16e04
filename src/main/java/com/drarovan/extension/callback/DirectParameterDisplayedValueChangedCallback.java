package com.drarovan.extension.callback;

/** Receives the new displayed value of a device parameter, by parameter id. */
@FunctionalInterface
public interface DirectParameterDisplayedValueChangedCallback {
	/**
	 * Updates are keyed by parameter id, so one callback serves every direct parameter of a
	 * device.
	 */
	void directParameterDisplayedValueChanged(String id, String displayedValue);
}
