/*
 * Proxies a Document directly: the target is the document itself, so the cached document always
 * equals the target.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

public abstract class ControlSurfaceDocumentProxy extends ControlSurfaceDocumentObjectProxy<Document> {
	protected ControlSurfaceDocumentProxy(ControlSurfaceObject parent) {
		super(parent);
	}
	
	@Override
	public final Class getTargetType() {
		return Document.class;
	}
	
	@Override
	protected final Document getDocumentFromTarget(Document target) {
		return target;
	}
}
