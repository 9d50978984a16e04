package com.drarovan.extension.controller.api;

/** Proxy of an object of the document that may exist or not. */
public interface ObjectProxy extends Subscribable {
	/**
	 * A BooleanValue, so existence can be observed as well as read.
	 */
	BooleanValue exists();
}
