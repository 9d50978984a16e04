package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorList;
import unnamed.PresetEntry;

/**
 * Runnable that selects the next preset creator and announces it, doing nothing while no target or
 * no preset search session is set.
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
        // Stored state is applied before the step, as for the previous creator.
        deviceProxy.updatePresetSearchSessionFromStoredState();
        // Read after the stored state is applied, so the step works on the updated session.
        PresetCreatorList presetcreatorlist = deviceProxy.mPresetSearchSession.creators();
        presetcreatorlist.selectNext();
        PresetEntry presetentry = presetcreatorlist.getSelected();
        // No notification when nothing is selected after the step.
        if (presetentry != null)
            deviceProxy.showPresetNotification(presetentry.getName(), deviceProxy.getPresetCreatorPrefix());
    }
}
