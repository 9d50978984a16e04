package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.SelectedPresetEvent;

/**
 * Listener that refreshes the selected preset metadata whenever the selected preset changes.
 */
class DeviceProxy$PresetMetadataListener implements ChangeListener {

    final DeviceProxy deviceProxy;

    DeviceProxy$PresetMetadataListener(DeviceProxy deviceproxy) {
        deviceProxy = deviceproxy;
    }


    /**
     * Ignores the event's contents: every selection change, whatever it carries, makes the proxy
     * reread the metadata of its selected preset.
     */
    public void eventOccurred(SelectedPresetEvent selectedpresetevent) {
        deviceProxy.updateSelectedPresetMetadata();
    }

    /**
     * Untyped entry point; any event that is not a SelectedPresetEvent fails the cast.
     */
    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((SelectedPresetEvent) obj);
    }
}
