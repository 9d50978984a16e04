/*
 * Computes a boolean that is true while two proxies point at equal targets. The two proxies must
 * be distinct, innermost and non-delegating, and share a host and control surface. The targets are
 * compared with AtomUtil.areEqual on the document thread each time update runs.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;
import com.drarovan.flt.control_surface.proxy.DelegatingControlSurfaceObjectProxy;

import unnamed.AtomUtil;

public class AreProxiesEqualsValue extends ComputedBooleanValue {
    public AreProxiesEqualsValue(ControlSurfaceProxy proxy1, ControlSurfaceProxy proxy2) {
        // Only proxy1 is passed to the base class; proxy2 is merely held for comparison.
        super(proxy1);
        
        assert proxy1 != null;
        assert proxy2 != null;
        assert proxy1.getHost() == proxy2.getHost();
        assert proxy1.getControlSurface() == proxy2.getControlSurface();
        assert proxy1.getDeepestProxy() == proxy1;
        assert proxy2.getDeepestProxy() == proxy2;
        assert proxy1 != proxy2;
        assert !(proxy1 instanceof DelegatingControlSurfaceObjectProxy);
        assert !(proxy2 instanceof DelegatingControlSurfaceObjectProxy);
        mProxy1 = proxy1;
        mProxy2 = proxy2;
    }
    
    protected boolean shouldBeInterestedByDefault() {return true;}

    public ControlSurfaceProxy getProxy1() {return mProxy1;}
    public ControlSurfaceProxy getProxy2() {return mProxy2;}
    
    public void update() {
        assert isDocumentThread();
        
        // The comparison uses the current targets at the moment of the call, so the value is only
        // as fresh as the last update.
        setBoolValue(AtomUtil.areEqual(mProxy1.getTarget(), mProxy2.getTarget()));
    }
    
    final private ControlSurfaceProxy mProxy1;
    final private ControlSurfaceProxy mProxy2;
}
