package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorList;
import unnamed.PresetEntry;

/**
 * Runnable that selects the creator chosen by its position in the published array.
 */
class DeviceProxy$SetPresetCreatorAction implements Runnable {

    final int index;
    final DeviceProxy deviceProxy;

    DeviceProxy$SetPresetCreatorAction(DeviceProxy deviceproxy, int i) {
        deviceProxy = deviceproxy;
        index = i;
    }


    public void run() {
        // Without a search session the action does nothing.
        if (deviceProxy.mPresetSearchSession == null)
            return;
        PresetCreatorList presetcreatorlist = deviceProxy.mPresetSearchSession.creators();
        // Index 0 stands for the default entry; entries follow from index 1.
        if (index == 0)
            presetcreatorlist.clear();
        else if (index > 0 && presetcreatorlist.size() >= index) {
            // Example: with 2 creators, index 2 selects item 1 and index 3 does nothing; negative
            // indices also do nothing.
            PresetEntry presetentry = presetcreatorlist.getItem(index - 1);
            presetcreatorlist.select(presetentry);
        }
    }
}
