package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceTarget;
import unnamed.PresetResult;
import unnamed.PresetResultList;

/**
 * Runnable that loads the preset at the given result index into the current target.
 */
class DeviceProxy$LoadPresetAction implements Runnable {

    /**
     * True when assertions are disabled for DeviceProxy; read once when this class is initialized.
     */
    private static final boolean $assertionsOff = !DeviceProxy.class.desiredAssertionStatus();
    final int index;
    final DeviceProxy deviceProxy;

    /**
     * The index is checked only when the action runs, against the result list as it is then.
     */
    DeviceProxy$LoadPresetAction(DeviceProxy deviceproxy, int i) {
        deviceProxy = deviceproxy;
        index = i;
    }


    public void run() {
        // Without a target or a session there is nothing to load into, so the action does nothing.
        if (deviceProxy.getTarget() == null)
            return;
        if (deviceProxy.mPresetSearchSession == null)
            return;
        PresetResultList presetresultlist = deviceProxy.mPresetSearchSession.getPresetResults();
        // Out-of-range indices, including negative ones, are ignored rather than thrown.
        if (index < 0 || index >= presetresultlist.size())
            return;
        PresetResult presetresult = presetresultlist.get(index);
        // With assertions enabled a null entry fails; otherwise it is skipped below.
        if (!$assertionsOff && presetresult == null) {
            throw new AssertionError();
        }
        if (presetresult != null) {
            // The loaded preset becomes the session's current one, as next/previous preset make it.
            deviceProxy.mPresetSearchSession.commitResult(presetresult);
            ((DeviceTarget) deviceProxy.getTarget()).setPresetFile(presetresult.getFile().getAbsolutePath());
        }
    }
}
