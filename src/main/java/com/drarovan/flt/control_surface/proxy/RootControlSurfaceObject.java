package com.drarovan.flt.control_surface.proxy;

/**
 * The root of a driver's control surface objects; it has no parent and belongs to the host.
 */
public class RootControlSurfaceObject extends ControlSurfaceObject {
	RootControlSurfaceObject(DrarovanStudioHost host) {
		// The root is built from the host, since it has no parent object.
		super(host);
	}
}
