package com.drarovan.extension.callback;

/** Receives the new red, green and blue components of a color value. */
@FunctionalInterface
public interface ColorValueChangedCallback extends ValueChangedCallback {
	/**
	 * The color comes as three separate floats, in the same 0 to 1 range as ColorValue.
	 */
	void valueChanged(float red, float green, float blue);
}
