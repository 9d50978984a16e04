package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorList;
import unnamed.PresetEntry;

/**
 * Runnable that refreshes the preset creator list and announces its first entry, doing nothing
 * while no target or no preset search session is set.
 */
class DeviceProxy$NextPresetCreatorAction implements Runnable {

    final DeviceProxy deviceProxy;

    DeviceProxy$NextPresetCreatorAction(DeviceProxy deviceproxy) {
        deviceProxy = deviceproxy;
    }


    public void run() {
        if (deviceProxy.getTarget() == null)
            return;
        if (deviceProxy.mPresetSearchSession == null)
            return;
        // Stored state is applied before the refresh so the list reflects it when item 0 is read.
        deviceProxy.updatePresetSearchSessionFromStoredState();
        PresetCreatorList presetcreatorlist = deviceProxy.mPresetSearchSession.creators();
        presetcreatorlist.refresh();
        PresetEntry presetentry = presetcreatorlist.getItem(0);
        // An empty list yields no first entry here, so no notification is shown.
        if (presetentry != null)
            deviceProxy.showPresetNotification(presetentry.getName(), deviceProxy.getPresetCreatorPrefix());
    }
}
