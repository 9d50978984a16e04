package com.drarovan.flt.control_surface.proxy;

/**
 * Forwards the object held by a value, unchanged, as the target of another proxy.
 */
public class ObjectValueProxy extends ConvertingObjectValueProxy {

    public ObjectValueProxy(final ControlSurfaceObject api, final ControlSurfaceProxy proxyToForwardValueTo) {
        super(api, proxyToForwardValueTo);
    }

    @Override
    protected Object convertObjectToDestTargetType(final Object value) {
        // No conversion: the value is passed on as the very same object.
        return value;
    }

    /**
     * The proxy the value is forwarded to stands for this one.
     */
    @Override
    public ControlSurfaceProxy getDeepestProxy() {
        // The chain is followed to its end, so a caller gets the proxy that holds the target.
        return getProxyToForwardValueTo().getDeepestProxy();
    }
}
