package com.drarovan.extension.controller.api;

/** Observes the displayed values of some parameters of a device. */
public interface DirectParameterValueDisplayObserver {
	void setObservedParameterIds(String[] parameterIds);
}
