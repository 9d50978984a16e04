/*
 * Bank updater whose list is the item list of a browsing session; the Object overload casts the
 * target and forwards to the typed version.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.List;

import unnamed.BrowsingSessionTarget;

class FilterSectionBankUpdater extends BankItemTargetUpdater {

	public FilterSectionBankUpdater(final ControlSurfaceObject owner,
			final ControlSurfaceProxy[] proxies) {
		super(owner, proxies);
	}
	
	/**
	 * Passing a non-session target to the Object overload throws ClassCastException before this
	 * runs.
	 */
	protected List calculateList(final BrowsingSessionTarget session) {
		return session.itemList();
	}
	
	@Override
	public Class getTargetType() {
		return BrowsingSessionTarget.class;
	}

	@Override
	protected List calculateList(final Object target) {
		return calculateList((BrowsingSessionTarget) target);
	}
}
