package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;

/**
 * Listener that invalidates the preset names on category or creator changes, since those filter
 * the results.
 */
class DeviceProxy$PresetNamesObserver$PresetListener implements ChangeListener {

    final DeviceProxy$PresetNamesObserver owner;

    DeviceProxy$PresetNamesObserver$PresetListener(DeviceProxy$PresetNamesObserver deviceproxy$4) {
        owner = deviceproxy$4;
    }


    /**
     * The same listener instance is added to both categories and creators, so a change to either
     * lands here.
     */
    public void eventOccurred(Object obj) {
        owner.invalidatePresetNames();
    }
}
