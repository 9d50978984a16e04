package com.drarovan.extension.controller.api;

/** A color value that a driver can set. */
public interface SettableColorValue extends ColorValue {
	void set(float red, float green, float blue);
}
