package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ChangeListener;
import unnamed.DeviceTarget;
import unnamed.DriverSession;
import unnamed.PresetCategoryList;
import unnamed.PresetEntry;
import unnamed.ProxyBinding;

/**
 * Binding that publishes the preset category names, with the default entry first.
 */
class DeviceProxy$PresetCategoriesObserver extends ProxyBinding {

    /**
     * One listener per binding, so the instance removed on disconnect is the one added on connect.
     */
    public ChangeListener mPresetCategoryListener = new DeviceProxy$PresetCategoriesObserver$PresetCategoryListener(this);

    final DeviceProxy deviceProxy;

    /**
     * Sends the current names before listening; the preset search session must be set, as it is
     * used without a null check.
     */
    public void connectTo(DeviceTarget devicetarget) {
        sendValue(devicetarget);
        deviceProxy.mPresetSearchSession.categories().addChangeListener(mPresetCategoryListener);
    }

    public void sendValue(DeviceTarget target) {
        PresetCategoryList presetcategorylist = deviceProxy.mPresetSearchSession.categories();
        List list = presetcategorylist.getItems();
        // An empty category list still gives a one-element array holding only the default entry.
        int i = list.size();
        // One extra slot for the default entry; for example, 3 categories give an array of 4 with
        // the default at index 0.
        String[] as = new String[i + 1];
        // The default entry must be present; its name is read without a null check.
        as[0] = presetcategorylist.getDefaultEntry().getName();
        for (int j = 0; j < i; j++) {
            PresetEntry presetentry = (PresetEntry) list.get(j);
            as[j + 1] = presetentry.getName();
        }

        // This leading default entry is why the removal runnable treats index 0 specially and
        // shifts the others by one.
        queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(as));
    }

    public void disconnectFrom(DeviceTarget target) {
        // Sends an empty array after detaching so the display drops the stale names.
        deviceProxy.mPresetSearchSession.categories().removeChangeListener(mPresetCategoryListener);
        queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
    }


    /**
     * Declares DeviceTarget as the target type, matching the casts in the untyped connect and
     * disconnect.
     */
    public Class getObjectClass() {
        return DeviceTarget.class;
    }

    @Override
    public void disconnectFrom(Object obj) {
        disconnectFrom((DeviceTarget) obj);
    }

    @Override
    public void connectTo(Object obj) {
        connectTo((DeviceTarget) obj);
    }

    DeviceProxy$PresetCategoriesObserver(DeviceProxy deviceproxy, DriverSession driversession, StringArrayValueChangedCallback stringarrayvaluechangedcallback) {
        super(driversession, stringarrayvaluechangedcallback);
        deviceProxy = deviceproxy;
    }
}
