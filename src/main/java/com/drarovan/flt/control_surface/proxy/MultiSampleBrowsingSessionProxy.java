package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.MultiSampleBrowsingSession;

import unnamed.MultiSampleBrowsingTarget;

/**
 * Proxy for the multi-sample browsing session; it has only the columns every session has.
 */
public class MultiSampleBrowsingSessionProxy extends BrowsingSessionProxy implements MultiSampleBrowsingSession {

	protected MultiSampleBrowsingSessionProxy(final ControlSurfaceObject parent, final BrowserProxy browser,
			final int numFilterColumnEntries, final int numResultsColumnEntries) {
		// The column entry counts pass through unchanged; this session adds no columns of its own.
		super(parent, browser, numFilterColumnEntries, numResultsColumnEntries);
	}

	@Override
	public Class getTargetType() {
		// Only the target type differs from the base browsing session; columns and browser come
		// from it.
		return MultiSampleBrowsingTarget.class;
	}
}
