package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCategoryList;
import unnamed.PresetEntry;

/**
 * Runnable that selects the category chosen by its position in the published array.
 */
class DeviceProxy$SetPresetCategoryAction implements Runnable {

    final int index;
    final DeviceProxy deviceProxy;

    DeviceProxy$SetPresetCategoryAction(DeviceProxy deviceproxy, int i) {
        deviceProxy = deviceproxy;
        index = i;
    }


    public void run() {
        // Without a search session there is nothing to select.
        if (deviceProxy.mPresetSearchSession == null)
            return;
        PresetCategoryList presetcategorylist = deviceProxy.mPresetSearchSession.categories();
        // Index 0 stands for the default entry; entries follow from index 1.
        if (index == 0)
            presetcategorylist.clear();
        else if (index > 0 && presetcategorylist.size() >= index) {
            // Example: with 3 categories, index 3 selects item 2 and index 4 is ignored; negative
            // indices are ignored too.
            PresetEntry presetentry = presetcategorylist.getItem(index - 1);
            presetcategorylist.select(presetentry);
        }
    }
}
