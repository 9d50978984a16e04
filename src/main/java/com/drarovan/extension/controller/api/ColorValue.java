package com.drarovan.extension.controller.api;

/** A color value, as red, green and blue components from 0 to 1. */
public interface ColorValue extends Value {
	/**
	 * Each component is a float from 0 to 1. A 0-255 byte maps as b / 255f, so 128 gives about
	 * 0.502.
	 */
	float red();
	float green();
	float blue();
}
