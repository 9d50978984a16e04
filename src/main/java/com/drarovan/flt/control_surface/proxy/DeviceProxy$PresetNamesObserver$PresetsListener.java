package com.drarovan.flt.control_surface.proxy;

import unnamed.ListChangeListener;
import unnamed.ObservableList;

/**
 * Turns every kind of change to the preset results list into one preset name invalidation.
 */
class DeviceProxy$PresetNamesObserver$PresetsListener extends ListChangeListener {

    final DeviceProxy$PresetNamesObserver owner;

    DeviceProxy$PresetNamesObserver$PresetsListener(DeviceProxy$PresetNamesObserver deviceproxy$4) {
        owner = deviceproxy$4;
    }


    /**
     * Attaching and detaching also invalidate, so the names resync when the list is swapped.
     */
    public void addedAsListenerTo(ObservableList observablelist) {
        owner.invalidatePresetNames();
    }


    public void aboutToRemoveAsListenerFrom(ObservableList observablelist) {
        owner.invalidatePresetNames();
    }


    /**
     * Ranges are ignored: any insert, change or removal invalidates the whole name array, and the
     * owner coalesces repeated calls.
     */
    public void insertedItems(ObservableList observablelist, int i, int j) {
        owner.invalidatePresetNames();
    }


    public void changedItems(ObservableList observablelist, int i, int j) {
        owner.invalidatePresetNames();
    }


    /**
     * Called before the items go; because the owner defers the update, the names are read only
     * after the removal.
     */
    public void aboutToRemoveItems(ObservableList observablelist, int i, int j) {
        owner.invalidatePresetNames();
    }


    protected void insertedItem(ObservableList observablelist, Object obj, int i) {
        owner.invalidatePresetNames();
    }


    protected void aboutToRemoveItem(ObservableList observablelist, Object obj, int i) {
        owner.invalidatePresetNames();
    }
}
