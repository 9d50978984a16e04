package com.drarovan.extension.controller.api;

/** A page of remote controls. */
public interface RemoteControlsPage extends ObjectProxy {
	int getParameterCount();
	RemoteControl getParameter(int index);
}
