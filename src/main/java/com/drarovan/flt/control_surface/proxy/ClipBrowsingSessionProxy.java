package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.ClipBrowsingSession;

import unnamed.ClipBrowserSessionModel;

public class ClipBrowsingSessionProxy extends DrarovanBrowsingSessionProxy<ClipBrowserSessionModel> implements ClipBrowsingSession {
    
    
    private BrowserFilterColumnProxy mFileTypeFilter;
    
    protected ClipBrowsingSessionProxy(final ControlSurfaceObject controlSurface, final BrowserProxy obj,
                                       final int numResults, final int numFilterColumnEntries) {
        super(controlSurface, obj, numResults, numFilterColumnEntries);
        
        mFileTypeFilter = new BrowserFilterColumnProxy(this);
    }
    
    @Override
    public Class getTargetType() {
        return ClipBrowserSessionModel.class;
    }
    
    @Override
    public BrowserFilterColumn getFileTypeFilter() {
        return mFileTypeFilter;
    }
    
    
    /**
     * The base session is connected first, so the file type filter binds only after the inherited
     * state is in place.
     */
    @Override
    protected void connectToTarget(final ClipBrowserSessionModel session) {
        assert session != null;
        super.connectToTarget(session);
        mFileTypeFilter.setTarget(session.getFileTypeFilter());
    }
    
    /**
     * Teardown runs in the reverse order of connection: the file type filter is cleared before the
     * base session disconnects.
     */
    @Override
    protected void disconnectFromTarget(final ClipBrowserSessionModel session) {
        assert session != null;
        mFileTypeFilter.clearTarget();
        super.disconnectFromTarget(session);
    }
    
}
