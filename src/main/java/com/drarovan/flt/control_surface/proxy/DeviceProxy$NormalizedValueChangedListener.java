package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.DirectParameter;
import unnamed.NormalizedValueEvent;

/**
 * Listener that passes a parameter's new normalized value, together with the parameter itself, on
 * to the proxy.
 */
class DeviceProxy$NormalizedValueChangedListener implements ChangeListener {

    final DeviceProxy deviceProxy;

    DeviceProxy$NormalizedValueChangedListener(DeviceProxy deviceproxy) {
        deviceProxy = deviceproxy;
    }


    /**
     * The parameter is passed along so the proxy can match the value to its source.
     */
    public void eventOccurred(NormalizedValueEvent normalizedvalueevent) {
        DirectParameter directparameter = normalizedvalueevent.getParameter();
        // Passed as the event's normalized value, without scaling.
        double d = normalizedvalueevent.getNormalizedValue();
        deviceProxy.directParameterNormalizedValueChanged(directparameter, d);
    }

    /**
     * Untyped entry point; any event that is not a NormalizedValueEvent fails the cast.
     */
    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((NormalizedValueEvent) obj);
    }
}
