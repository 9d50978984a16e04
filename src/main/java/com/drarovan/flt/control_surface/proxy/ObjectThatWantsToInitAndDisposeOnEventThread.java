package com.drarovan.flt.control_surface.proxy;

/**
 * A control surface object that connects to something on the document thread once its driver has
 * started, and lets go of it there when the driver ends.
 */
public interface ObjectThatWantsToInitAndDisposeOnEventThread {
	/**
	 * Runs on the document thread after the driver has started.
	 */
	void initOnEventThread();

	/**
	 * Runs on the document thread when the driver ends.
	 */
	void disposeOnEventThread();
}
