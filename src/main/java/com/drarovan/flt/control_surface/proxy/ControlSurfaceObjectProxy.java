/*
 * Adds an exists value to proxies of single objects, kept in step with whether a target is set.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ObjectProxy;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

public abstract class ControlSurfaceObjectProxy<T> extends ControlSurfaceProxy<T> implements ObjectProxy {
	protected ControlSurfaceObjectProxy(ControlSurfaceObject parent) {
		super(parent);
	}
	
	@Override
	public void setTarget(T target) {
		assert isDocumentThread();
		assert isTargetValid(target);
		
		super.setTarget(target);

		// Updated after the superclass call, even when that call returned early for an equal
		// target, so exists always matches the current target.
		mExists.setBoolValue(getTarget() != null);
	}
	
	@Override
	public final BooleanValue exists() {
		return mExists;
	}
	
	private final ComputedBooleanValue mExists = new ComputedBooleanValue(this);
}
