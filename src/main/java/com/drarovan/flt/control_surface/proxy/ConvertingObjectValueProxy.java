package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.StringArrayTarget;
import unnamed.AtomEvent;

/**
 * Proxy that converts the value it's observing into a representation that can be pushed to a
 * different {@link ControlSurfaceProxy}.
 */
public abstract class ConvertingObjectValueProxy extends ControlSurfaceProxy
        implements ChangeListener {

    private final ControlSurfaceProxy mProxyToForwardValueTo;

    /**
     * Constructs the instance with the given config.
     * @param api {@link ControlSurfaceObject} this proxy belongs to.
     * @param proxyToForwardValueTo {@link ControlSurfaceProxy} to update with the converted value
     * from the observed {@link StringArrayTarget}.
     */
    public ConvertingObjectValueProxy(final ControlSurfaceObject api,
                                      final ControlSurfaceProxy proxyToForwardValueTo) {
        super(api);
        // The destination is fixed for the life of the proxy, and every converted value goes to
        // it.
        assert proxyToForwardValueTo != null;
        mProxyToForwardValueTo = proxyToForwardValueTo;
    }

    /**
     * @return {@link ControlSurfaceProxy} where converted values are forwarded.
     */
    public ControlSurfaceProxy getProxyToForwardValueTo() {
        return mProxyToForwardValueTo;
    }

    /**
     * Specifies that the source target is an {@link StringArrayTarget}, as that is the upstream
     * type we listen to.  Its values are transformed to some other type and forwarded to the
     * destination {@link ControlSurfaceProxy}.
     * {@inheritDoc}
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Class getTargetType() {
        return StringArrayTarget.class;
    }

    /**
     * Registers this instance as a {@link ChangeListener} on the upstream
     * {@code target} so that any events raised by it can be processed and forwarded to the
     * destination {@link ControlSurfaceProxy}.  The current value of the {@code target} will be
     * forwarded to the destination before this method completes.
     *
     * @param target that we should observe for value change events that need redirecting.
     */
    protected void connectToTarget(final StringArrayTarget target) {
        // The listener is registered before the current value is pushed, so a change raised
        // between the two calls is still forwarded rather than lost.
        target.addListener(this);
        updateTargetObject(target.getValue());
    }

    /**
     * Disconnects this observer from the upstream {@code target} so that no further value events
     * are forwarded from it to the destination {@link ControlSurfaceProxy}.  The destination will
     * receive the value used for {@code null} once this method completes.
     *
     * @param target to disconnect from.
     */
    protected void disconnectFromTarget(final StringArrayTarget target) {
        target.removeListener(this);
        // Pushing null after removing the listener leaves the destination holding the null
        // placeholder, and no late event from this target can overwrite it.
        updateTargetObject(null);
    }

    public void eventOccurred(final AtomEvent event) {
        // A null new value is allowed and reaches the destination as getNullDestTargetType(),
        // never through the converter.
        final Object sourceObject = event.getNewValue();
        updateTargetObject(sourceObject);
    }

    /**
     * Converts the incoming source object into a higher-level object and then forwards that object
     * to the downstream proxy.  If the {@code sourceObject} is {@code null}, the value from
     * {@link #getNullDestTargetType()} is forwarded instead.
     */
    private void updateTargetObject(final Object sourceObject) {

        // Convert the source value, or use the null placeholder when there is none.
        final Object destObject = (sourceObject != null)
                ? convertObjectToDestTargetType(sourceObject)
                : getNullDestTargetType();
        // Forward the result to the destination proxy.
        mProxyToForwardValueTo.setTarget(destObject);
    }

    /**
     * Converts the given {@code value} to an {@link Object} of the type required by
     * {@link #mProxyToForwardValueTo}.
     *
     * @param value That we need to transform to the required target object type.
     * @return the transformed value object.
     */
    protected abstract Object convertObjectToDestTargetType(final Object value);

    /**
     * @return {@link Object} that represents a {@code null} source value for the destination
     * {@link #mProxyToForwardValueTo}.
     */
    protected Object getNullDestTargetType() {

        // Most implementations just return null here.
        return null;
    }

    /**
     * Bridges the untyped base-class hooks to the typed versions above.
     */
    @Override
    protected void disconnectFromTarget(final Object target) {
        // These untyped overrides just cast and delegate, so a target that is not an
        // StringArrayTarget fails here with ClassCastException.
        disconnectFromTarget((StringArrayTarget)target);
    }

    @Override
    protected void connectToTarget(final Object target) {
        connectToTarget((StringArrayTarget)target);
    }

    /**
     * Casts and delegates, so a non-AtomEvent argument throws ClassCastException.
     */
    @Override
    public void eventOccurred(final Object event) {
        eventOccurred((AtomEvent)event);
    }

}
