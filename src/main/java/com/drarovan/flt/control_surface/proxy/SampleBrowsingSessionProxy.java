/*
 * Adds a file-type filter column to the basic browsing-session proxy for sample browsing. The base
 * class connects before the column is pointed at the target's file-type column. The column is
 * cleared before the base class disconnects, so it is only set while the base session holds that
 * target. Every overload casts to SampleBrowsingTarget, so other targets fail with a
 * ClassCastException.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.SampleBrowsingSession;

import unnamed.BrowsingSessionTarget;
import unnamed.SampleBrowsingTarget;

public class SampleBrowsingSessionProxy extends BrowsingSessionProxy
        implements SampleBrowsingSession {

    /**
     * Created with the session and only retargeted afterwards, so getFileTypeFilter returns the
     * same object across reconnects.
     */
    private BrowserFilterColumnProxy mFileTypeFilter = new BrowserFilterColumnProxy(this);

    protected SampleBrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browserProxy, int maxResults, int maxFilters) {
        super(parent, browserProxy, maxResults, maxFilters);
    }

    @Override
    public Class getTargetType() {
        return SampleBrowsingTarget.class;
    }

    @Override
    public BrowserFilterColumn getFileTypeFilter() {
        return mFileTypeFilter;
    }

    protected void connectToTarget(SampleBrowsingTarget target) {
        assert target != null;
        super.connectToTarget(target);

        mFileTypeFilter.setTarget(target.getFileTypeColumn());
    }

    public void disconnectFromTarget(SampleBrowsingTarget target) {
        assert target != null;

        mFileTypeFilter.clearTarget();

        super.disconnectFromTarget(target);
    }

    @Override
    public void disconnectFromTarget(BrowsingSessionTarget t) {
        disconnectFromTarget((SampleBrowsingTarget) t);
    }

    @Override
    protected void connectToTarget(BrowsingSessionTarget t) {
        connectToTarget((SampleBrowsingTarget) t);
    }

    @Override
    public void disconnectFromTarget(Object t) {
        disconnectFromTarget((SampleBrowsingTarget) t);
    }

    @Override
    protected void connectToTarget(Object t) {
        connectToTarget((SampleBrowsingTarget) t);
    }
}
