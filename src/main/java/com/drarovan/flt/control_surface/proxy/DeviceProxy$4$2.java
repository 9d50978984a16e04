package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;

/**
 * Listener that invalidates the preset names on category or creator changes, since those filter
 * the results.
 */
class DeviceProxy$4$2 implements ChangeListener {

    final DeviceProxy$4 owner;

    DeviceProxy$4$2(DeviceProxy$4 deviceproxy$4) {
        owner = deviceproxy$4;
    }


    public void eventOccurred(Object obj) {
        owner.invalidatePresetNames();
    }
}
