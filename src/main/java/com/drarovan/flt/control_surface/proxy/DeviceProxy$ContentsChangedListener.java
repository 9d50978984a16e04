package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.DeviceContentsEvent;

/**
 * Listener that forwards every device contents change to the proxy.
 */
class DeviceProxy$ContentsChangedListener implements ChangeListener {

    final DeviceProxy deviceProxy;

    DeviceProxy$ContentsChangedListener(DeviceProxy deviceproxy) {
        deviceProxy = deviceproxy;
    }


    /**
     * The event itself is not passed on; the proxy learns only that the contents changed.
     */
    public void eventOccurred(DeviceContentsEvent devicecontentsevent) {
        deviceProxy.deviceContentsChanged();
    }

    /**
     * Untyped entry point; any event that is not a DeviceContentsEvent fails the cast.
     */
    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((DeviceContentsEvent) obj);
    }
}
