/*
 * Keeps a browser result item proxy's target equal to the selected result of one browsing session
 * at a time. Connecting stores the session, registers the selection listener, adopts any current
 * selection and attaches observers. Disconnecting detaches observers, clears the target, removes
 * the listener and forgets the session. Calls must therefore alternate connect and disconnect on
 * the same session.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.PresetResult;
import unnamed.BrowsingSessionTarget;

public class SettledBrowserResultItemProxy extends BrowserResultsItemProxy {
    public SettledBrowserResultItemProxy(BrowserResultsColumnProxy column) {
        super(column);
    }
    
    public void connectToSearchSession(BrowsingSessionTarget session) {
        assert session != null;
        // A second connect without a disconnect in between trips this, because only one session is
        // tracked.
        assert mSession == null;
        
        mSession = session;
        session.addSelectedResultListener(mSelectedResultListener);
        
        PresetResult selectedTarget = session.getSelectedResult();
        if (selectedTarget != null) {
            setTarget(selectedTarget);
        }
        
        connectObservers(session);
    }
    
    public void disconnectFromSearchSession(BrowsingSessionTarget session) {
        assert session != null;
        assert session == mSession;
        
        disconnectObservers(session);
        if (session.getSelectedResult() != null) {
            setTarget(null);
        }
        session.removeSelectedResultListener(mSelectedResultListener);
        mSession = null;
    }
    
    private ChangeListener mSelectedResultListener = new SelectedResultListener(this);
    private BrowsingSessionTarget mSession;
}
