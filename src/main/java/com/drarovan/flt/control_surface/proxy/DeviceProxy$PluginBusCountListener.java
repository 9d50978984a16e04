/*
 * Keeps the proxy's has-layers flag in step with a plugin bus count.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.AtomEvent;
import unnamed.ChangeListener;

class DeviceProxy$PluginBusCountListener implements ChangeListener {

    final DeviceProxy deviceProxy;

    DeviceProxy$PluginBusCountListener(DeviceProxy s) {
        deviceProxy = s;

    }


    public void eventOccurred(AtomEvent atomevent) {
        // A count of 2 sets true, while 1 or 0 sets false; a null value would fail on unboxing.
        Integer integer = (Integer) atomevent.getNewValue();
        deviceProxy.mHasLayersValue.setValue(Boolean.valueOf(integer.intValue() > 1));
    }

    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((AtomEvent) obj);
    }
}
