package com.drarovan.extension.controller.api;

/** A device. */
public interface Device extends ObjectProxy {
	void browseToReplaceDevice();
}
