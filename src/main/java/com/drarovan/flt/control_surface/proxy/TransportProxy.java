package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Transport;
import com.drarovan.flt.document.core.iface.Document;

/**
 * Transport API object, bound to the current document. The API declares no transport members
 * yet, so there is nothing to carry.
 */
public class TransportProxy extends ControlSurfaceDocumentProxy implements Transport {
	public TransportProxy(ControlSurfaceObject parent) {
		super(parent);
		// A fixed key: there is one transport, and it follows the current document.
		setKey("Transport");
	}

	@Override
	protected void connectToTarget(Document document) {
	}

	@Override
	protected void disconnectFromTarget(Document document) {
	}
}
