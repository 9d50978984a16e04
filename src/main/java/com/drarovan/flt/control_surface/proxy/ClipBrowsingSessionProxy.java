/*
 * Adds a file-type filter column to a browsing session over clip targets. The filter proxy is
 * created once, bound to the target's file-type column after the base session connects, and
 * cleared before the base session disconnects, so it never points at a session the base has
 * released.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.ClipBrowsingSession;

import unnamed.ClipBrowsingTarget;

public class ClipBrowsingSessionProxy extends DrarovanBrowsingSessionProxy<ClipBrowsingTarget> implements ClipBrowsingSession {
    
    
    private BrowserFilterColumnProxy mFileTypeFilter;
    
    protected ClipBrowsingSessionProxy(final ControlSurfaceObject controlSurface, final BrowserProxy obj,
                                       final int numResults, final int numFilterColumnEntries) {
        super(controlSurface, obj, numResults, numFilterColumnEntries);
        
        mFileTypeFilter = new BrowserFilterColumnProxy(this);
    }
    
    @Override
    public Class getTargetType() {
        return ClipBrowsingTarget.class;
    }
    
    @Override
    public BrowserFilterColumn getFileTypeFilter() {
        return mFileTypeFilter;
    }
    
    
    @Override
    protected void connectToTarget(final ClipBrowsingTarget session) {
        assert session != null;
        super.connectToTarget(session);
        // Must follow super.connectToTarget so the base session is bound before the filter is.
        mFileTypeFilter.setTarget(session.getFileTypeColumn());
    }
    
    @Override
    protected void disconnectFromTarget(final ClipBrowsingTarget session) {
        assert session != null;
        mFileTypeFilter.clearTarget();
        super.disconnectFromTarget(session);
    }
    
}
