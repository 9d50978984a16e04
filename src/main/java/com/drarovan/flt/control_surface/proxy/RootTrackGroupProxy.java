/*
 * Presents the connected document's root track group as a track. It points an internal TrackProxy
 * named "Root Track Group" at that group on connect, and at nothing on disconnect.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

public class RootTrackGroupProxy extends DelegatingTrackProxy {

    public RootTrackGroupProxy(ControlSurfaceObject parent) {
        super(parent, new TrackProxy(parent, "Root Track Group", 0, 0, 0));
    }

    @Override
    public Class getTargetType() {
        return Document.class;
    }

    protected void connectToTarget(Document target) {
        setDelegateTarget(target.getRootTrackGroup());
    }

    protected void disconnectFromTarget(Document target) {
        setDelegateTarget(null);
    }

    @Override
    protected void disconnectFromTarget(Object t) {
        // A target that is not a Document fails here with a ClassCastException.
        disconnectFromTarget((Document) t);
    }

    @Override
    protected void connectToTarget(Object t) {
        connectToTarget((Document) t);
    }
}
