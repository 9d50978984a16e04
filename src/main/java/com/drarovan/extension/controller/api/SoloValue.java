package com.drarovan.extension.controller.api;

/** The solo state of a channel. */
public interface SoloValue extends SettableBooleanValue {
	/**
	 * Overloads the inherited toggle(), so implementations provide both.
	 */
	void toggle(boolean exclusive);
}
