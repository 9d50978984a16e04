package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.DeviceTarget;

/**
 * Listener that resends the creator names for the current target on each change.
 */
class DeviceProxy$6$1 implements ChangeListener {

    final DeviceProxy$6 owner;

    DeviceProxy$6$1(DeviceProxy$6 deviceproxy$6) {
        owner = deviceproxy$6;
    }


    public void eventOccurred(Object obj) {
        owner.sendValue((DeviceTarget) owner.deviceProxy.getTarget());
    }
}
