package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.DirectParameter;
import unnamed.DisplayedValueEvent;

/**
 * Listener that passes a parameter's new displayed text, together with the parameter itself, on to
 * the proxy.
 */
class DeviceProxy$DisplayValueChangedListener implements ChangeListener {

    final DeviceProxy deviceProxy;

    DeviceProxy$DisplayValueChangedListener(DeviceProxy deviceproxy) {
        deviceProxy = deviceproxy;
    }


    public void eventOccurred(DisplayedValueEvent displayedvalueevent) {
        // Parameter and text come from the same event, so the proxy can tell which parameter's
        // text changed.
        DirectParameter directparameter = displayedvalueevent.getParameter();
        String s = displayedvalueevent.getDisplayedValue();
        deviceProxy.directectParameterDisplayedValueChanged(directparameter, s);
    }

    /**
     * Untyped entry point; any event that is not a DisplayedValueEvent fails the cast.
     */
    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((DisplayedValueEvent) obj);
    }
}
