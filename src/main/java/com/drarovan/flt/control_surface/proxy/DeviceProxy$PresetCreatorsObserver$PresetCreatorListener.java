package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.DeviceTarget;

/**
 * Listener that resends the creator names for the current target on each change.
 */
class DeviceProxy$PresetCreatorsObserver$PresetCreatorListener implements ChangeListener {

    final DeviceProxy$PresetCreatorsObserver owner;

    DeviceProxy$PresetCreatorsObserver$PresetCreatorListener(DeviceProxy$PresetCreatorsObserver deviceproxy$6) {
        owner = deviceproxy$6;
    }


    public void eventOccurred(Object obj) {
        // The event is ignored; the full name list is rebuilt from the session on every change.
        owner.sendValue((DeviceTarget) owner.deviceProxy.getTarget());
    }
}
