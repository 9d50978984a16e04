/*
 * Presents a document's maximized track group as a delegating track. On connect, the inner
 * object-value proxy, which feeds the delegate track proxy, is pointed at that group from the
 * document's track navigator. On disconnect it is cleared.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

public class ShownTopLevelTrackGroupProxy extends DelegatingTrackProxy {
    public ShownTopLevelTrackGroupProxy(ControlSurfaceObject parent) {
        super(parent, new TrackProxy(parent, "Shown Top-Level Track Group", 0, 0, 0));
    }
    
    public Class getTargetType() {return Document.class;}
    
    protected void connectToTarget(Document target) {
        mMaximizedTrackGroupProxy.setTarget(target.getTrackNavigator().getMaximizedTrackGroup());
    }
    
    protected void disconnectFromTarget(Document target) {
        mMaximizedTrackGroupProxy.clearTarget();
    }
    
    
    private final ObjectValueProxy mMaximizedTrackGroupProxy
      = new ObjectValueProxy(this, getDelegateProxy());
}
