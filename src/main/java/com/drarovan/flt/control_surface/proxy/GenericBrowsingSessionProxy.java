package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.GenericBrowsingSession;

import unnamed.BrowsingSessionTarget;

/**
 * Proxy for a browsing session of any kind, as the entries of a session bank and the session
 * cursor show them.
 */
public class GenericBrowsingSessionProxy extends BrowsingSessionProxy implements GenericBrowsingSession {

	protected GenericBrowsingSessionProxy(final ControlSurfaceObject parent, final BrowserProxy browser,
			final int numFilterColumnEntries, final int numResultsColumnEntries) {
		super(parent, browser, numFilterColumnEntries, numResultsColumnEntries);
	}

	@Override
	public Class getTargetType() {
		// The base session type, so any browsing session target can connect, not one specific
		// kind.
		return BrowsingSessionTarget.class;
	}
}
