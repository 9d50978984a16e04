package com.drarovan.flt.control_surface.proxy;

import unnamed.AtomEvent;
import unnamed.ChangeListener;
import unnamed.ModulationSourceParameter;

/**
 * Listener that resends the modulation source name whenever the display settings report a change.
 */
class DeviceProxy$ActiveModulationSourceObserver$SourceListener implements ChangeListener {

    final DeviceProxy$ActiveModulationSourceObserver owner;

    DeviceProxy$ActiveModulationSourceObserver$SourceListener(DeviceProxy$ActiveModulationSourceObserver deviceproxy$3) {
        owner = deviceproxy$3;
    }


    /**
     * The event value may be null; sendName then sends an empty string.
     */
    public void eventOccurred(AtomEvent atomevent) {
        // The cast requires the event's new value to be a ModulationSourceParameter or null.
        owner.sendName((ModulationSourceParameter) atomevent.getNewValue());
    }

    /**
     * Untyped entry point; any event that is not an AtomEvent fails the cast.
     */
    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((AtomEvent) obj);
    }
}
