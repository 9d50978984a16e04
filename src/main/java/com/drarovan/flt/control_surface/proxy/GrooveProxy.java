package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Groove;
import com.drarovan.flt.document.core.iface.Document;

/**
 * Groove API object, bound to the current document. The API declares no groove members yet, so
 * there is nothing to carry.
 */
public class GrooveProxy extends ControlSurfaceDocumentProxy implements Groove {
	public GrooveProxy(ControlSurfaceObject parent) {
		super(parent);
		setKey("Groove");
	}

	/**
	 * Nothing is bound, so connecting and disconnecting a document leaves no state to undo.
	 */
	@Override
	protected void connectToTarget(Document document) {
	}

	@Override
	protected void disconnectFromTarget(Document document) {
	}
}
