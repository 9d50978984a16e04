package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.DeviceTarget;

/**
 * Listener that resends the category names for the current target on each change.
 */
class DeviceProxy$PresetCategoriesObserver$PresetCategoryListener implements ChangeListener {

    final DeviceProxy$PresetCategoriesObserver owner;

    DeviceProxy$PresetCategoriesObserver$PresetCategoryListener(DeviceProxy$PresetCategoriesObserver deviceproxy$5) {
        owner = deviceproxy$5;
    }


    public void eventOccurred(Object obj) {
        // The event is ignored; the full name list is rebuilt from the session on every change.
        owner.sendValue((DeviceTarget) owner.deviceProxy.getTarget());
    }
}
