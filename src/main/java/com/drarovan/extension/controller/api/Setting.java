package com.drarovan.extension.controller.api;

/** A setting that a driver shows to the user. */
public interface Setting {
	String getLabel();
	String getCategory();
	void enable();
	void disable();
	void show();
	void hide();
}
