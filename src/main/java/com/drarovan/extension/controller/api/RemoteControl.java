package com.drarovan.extension.controller.api;

/** A remote control of a remote controls page. */
public interface RemoteControl extends Parameter {
	/**
	 * Narrows Parameter.name() to a settable string, so a remote control's name can be set.
	 */
	SettableStringValue name();
}
