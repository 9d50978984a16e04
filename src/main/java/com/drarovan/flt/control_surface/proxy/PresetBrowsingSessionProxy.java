/*
 * Exposes a preset browsing session through three filter-column proxies (category, preset type and
 * file type) on top of the shared browsing-session proxy. When a target arrives, the base class
 * connects first, and then each column proxy is pointed at the matching column of the target.
 * Disconnecting runs in reverse order, clearing the columns before the base class lets go. Every
 * generic connect and disconnect overload funnels into the typed pair, so a target that is not a
 * PresetBrowsingTarget fails with a ClassCastException.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.PresetBrowsingSession;

import unnamed.BrowsingSessionTarget;
import unnamed.PresetBrowsingTarget;
import unnamed.ProxyTarget;

public class PresetBrowsingSessionProxy extends DrarovanBrowsingSessionProxy
        implements PresetBrowsingSession {

    /**
     * The column proxies are created with the session and only have their targets changed
     * afterwards, so the getters return the same objects across reconnects.
     */
    private BrowserFilterColumnProxy mCategoryFilter = new BrowserFilterColumnProxy(this);
    private BrowserFilterColumnProxy mPresetTypeFilter = new BrowserFilterColumnProxy(this);
    private BrowserFilterColumnProxy mFileTypeFilter = new BrowserFilterColumnProxy(this);

    protected PresetBrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browserProxy, int maxResults, int maxFilters) {
        super(parent, browserProxy, maxResults, maxFilters);
    }

    @Override
    public Class getTargetType() {
        return PresetBrowsingTarget.class;
    }

    @Override
    public BrowserFilterColumn getCategoryFilter() {
        return mCategoryFilter;
    }

    @Override
    public BrowserFilterColumn getPresetTypeFilter() {
        return mPresetTypeFilter;
    }

    @Override
    public BrowserFilterColumn getFileTypeFilter() {
        return mFileTypeFilter;
    }

    protected void connectToTarget(PresetBrowsingTarget target) {
        assert target != null;
        super.connectToTarget(target);

        mCategoryFilter.setTarget(target.getCategoryColumn());
        mPresetTypeFilter.setTarget(target.getPresetTypeFilter());
        mFileTypeFilter.setTarget(target.getFileTypeColumn());
    }

    protected void disconnectFromTarget(PresetBrowsingTarget target) {
        assert target != null;

        mCategoryFilter.clearTarget();
        mPresetTypeFilter.clearTarget();
        mFileTypeFilter.clearTarget();

        super.disconnectFromTarget(target);
    }

    /**
     * The three overload pairs make every call from the base classes land on the typed methods
     * above, whichever parameter type the caller uses.
     */
    @Override
    protected void disconnectFromTarget(ProxyTarget t) {
        disconnectFromTarget((PresetBrowsingTarget) t);
    }

    @Override
    protected void connectToTarget(ProxyTarget t) {
        connectToTarget((PresetBrowsingTarget) t);
    }

    @Override
    protected void disconnectFromTarget(BrowsingSessionTarget t) {
        disconnectFromTarget((PresetBrowsingTarget) t);
    }

    @Override
    protected void connectToTarget(BrowsingSessionTarget t) {
        connectToTarget((PresetBrowsingTarget) t);
    }

    @Override
    protected void disconnectFromTarget(Object t) {
        disconnectFromTarget((PresetBrowsingTarget) t);
    }

    @Override
    protected void connectToTarget(Object t) {
        connectToTarget((PresetBrowsingTarget) t);
    }
}
