package com.drarovan.extension.controller.api;

/** An action of the application that a driver can invoke. */
public interface Action {
	String getId();
	String getName();
	ActionCategory getCategory();
	/**
	 * The menu item text is a separate string from getName.
	 */
	String getMenuItemText();
	void invoke();
}
