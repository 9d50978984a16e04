/*
 * Extends the base browsing-session proxy with creator and tag filter columns. Each column is a
 * proxy whose target is bound when the session connects to a target of type T and cleared when it
 * disconnects. The untyped connect and disconnect overrides cast their argument to T and forward
 * to the typed versions, which run the base step first and then update both column proxies.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DrarovanBrowsingSession;
import com.drarovan.extension.controller.api.BrowserFilterColumn;

import unnamed.ProxyTarget;
import unnamed.BrowsingSessionTarget;

public abstract class DrarovanBrowsingSessionProxy<T extends ProxyTarget> //
		extends BrowsingSessionProxy //
		implements DrarovanBrowsingSession {

	/**
	 * Both column proxies are created once, with this session as owner, and are not reassigned
	 * here; only their targets change, so objects returned by the getters stay usable across
	 * reconnects.
	 */
	private BrowserFilterColumnProxy mCreatorFilter = new BrowserFilterColumnProxy(this);
	private BrowserFilterColumnProxy mTagsFilter = new BrowserFilterColumnProxy(this);

//	-----------------------------------------------------------------------------------------------------------------
//	DrarovanBrowsingSession IMPLEMENTATION

	@Override
	public BrowserFilterColumn getCreatorFilter() {
		return mCreatorFilter;
	}

	@Override
	public BrowserFilterColumn getTagsFilter() {
		return mTagsFilter;
	}

//	-----------------------------------------------------------------------------------------------------------------

	protected DrarovanBrowsingSessionProxy(
			ControlSurfaceObject controlSurfaceObject,
			BrowserProxy browserProxy, int sessionNumber,
			int launchedTabsCount) {

		super(controlSurfaceObject, browserProxy, sessionNumber, launchedTabsCount);
	}

//	-----------------------------------------------------------------------------------------------------------------

	protected void connectToTarget(T proxyTarget) {
		// This precondition is only checked when assertions are enabled.
		assert proxyTarget != null;

		super.connectToTarget(proxyTarget);

		mCreatorFilter.setTarget(proxyTarget.getCreatorColumn());
		mTagsFilter.setTarget(proxyTarget.getTagColumn());
	}

//	-----------------------------------------------------------------------------------------------------------------

	protected void disconnectFromTarget(T proxyTarget) {
		assert proxyTarget != null;

		super.disconnectFromTarget(proxyTarget);

		// Clearing after the base disconnect leaves both columns with no target until the next
		// connect.
		mCreatorFilter.clearTarget();
		mTagsFilter.clearTarget();
	}

	@Override
	protected void disconnectFromTarget(BrowsingSessionTarget browsingSessionTarget) {
		// These overloads narrow to the session type; any other argument type fails with a
		// ClassCastException.
		disconnectFromTarget((T)browsingSessionTarget);
	}

	@Override
	protected void connectToTarget(BrowsingSessionTarget browsingSessionTarget) {
		connectToTarget((T)browsingSessionTarget);
	}

	@Override
	protected void disconnectFromTarget(Object o) {
		disconnectFromTarget((T)o);
	}

	@Override
	protected void connectToTarget(Object o) {
		connectToTarget((T)o);
	}
}
