package com.drarovan.flt.control_surface.proxy;

/**
 * A control surface object that has something to release on the control surface thread when its
 * driver ends.
 */
public interface ObjectThatWantsToDisposeOnControlSurfaceThread {
	/**
	 * Called on the control surface thread when the driver ends.
	 */
	void disposeOnControlSurfaceThread();
}
