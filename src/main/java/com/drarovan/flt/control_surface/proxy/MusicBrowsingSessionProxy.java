package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.MusicBrowsingSession;

import unnamed.MusicBrowsingTarget;

/**
 * Proxy for the music browsing session; it has only the columns every session has.
 */
public class MusicBrowsingSessionProxy extends BrowsingSessionProxy implements MusicBrowsingSession {

	protected MusicBrowsingSessionProxy(final ControlSurfaceObject parent, final BrowserProxy browser,
			final int numFilterColumnEntries, final int numResultsColumnEntries) {
		// The filter and result column counts go to the base session, which builds every column.
		super(parent, browser, numFilterColumnEntries, numResultsColumnEntries);
	}

	@Override
	public Class getTargetType() {
		// The target type is all that sets this session apart from the other browsing sessions.
		return MusicBrowsingTarget.class;
	}
}
