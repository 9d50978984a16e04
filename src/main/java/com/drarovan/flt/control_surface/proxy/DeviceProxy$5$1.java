package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.DeviceTarget;

/**
 * Listener that resends the category names for the current target on each change.
 */
class DeviceProxy$5$1 implements ChangeListener {

    final DeviceProxy$5 owner;

    DeviceProxy$5$1(DeviceProxy$5 deviceproxy$5) {
        owner = deviceproxy$5;
    }


    public void eventOccurred(Object obj) {
        owner.sendValue((DeviceTarget) owner.deviceProxy.getTarget());
    }
}
