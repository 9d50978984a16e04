/*
 * Gives object proxies whose targets belong to a document access to that document and its engine
 * and widget. targetChanged refreshes a cached Document from getDocumentFromTarget whenever the
 * target changes, and the getters derive the engine and widget from that cache, returning null
 * when there is no document or no session.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.AppSession;
import unnamed.DocumentEngine;
import unnamed.DocumentWidget;

public abstract class ControlSurfaceDocumentObjectProxy<T> extends ControlSurfaceObjectProxy<T> {
	protected ControlSurfaceDocumentObjectProxy(ControlSurfaceObject parent) {
		super(parent);
	}
	
	public final Document getDocument() {
		assert isDocumentThread();
		// The cache must match the target's current document, unless the target has since lost its
		// document, in which case the cache keeps the earlier one.
		assert (mDocument == null || (getTarget() != null && (getDocumentFromTarget(getTarget()) == mDocument || getDocumentFromTarget(getTarget()) == null)));
		return mDocument;
	}

	public DocumentEngine getDocumentGUIWrapper() {
		assert isDocumentThread();

		final Document document = getDocument();
		return document != null ? AppContext.getInstance().getDocumentEngine(document) : null;
	}
	
	protected DocumentWidget getDocumentWidget() {
		assert isDocumentThread();

		Document document = getDocument();
		if (document != null)
		{
			AppContext app = AppContext.getInstance();
			DocumentEngine host = app.getDocumentEngine(document);
			AppSession ws = app.getSession();
			// The widget comes from the session using the document's engine, so a missing session
			// yields null even when a document exists.
			if (ws != null)
				return ws.getWidget(host);
		}

		return null;
	}
	
	protected abstract Document getDocumentFromTarget(T target);

	@Override
	protected boolean isTargetValid(Object target) {
		// A null target falls back to the superclass rule; a non-null one is valid only if it
		// resolves to a document.
		if (target == null)
			return super.isTargetValid(target);
		return getDocumentFromTarget((T) target) != null;
	}

	@Override
	protected void targetChanged() {
		super.targetChanged();
		
		final T target = getTarget();
		if (target != null) {
			// Because isTargetValid rejects targets without a document, a non-null target here
			// always yields a document.
			mDocument = getDocumentFromTarget(target);
			assert mDocument != null;
		} else {
			mDocument = null;
		}
	}
	
	private Document mDocument;
}
