package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.ActionRegistry;
import unnamed.ChangeListener;
import unnamed.DeviceTarget;
import unnamed.DriverSession;
import unnamed.ListChangeListener;
import unnamed.PresetResult;
import unnamed.PresetResultList;
import unnamed.ProxyBinding;

/**
 * Binding that publishes the names of the current preset search results as a string array.
 */
class DeviceProxy$PresetNamesObserver extends ProxyBinding {

    /**
     * True from the first invalidation until the posted update has run; while true, further
     * invalidations post nothing.
     */
    private boolean mHasInvalidatedPresetNames;
    /**
     * Kept in fields so the same instances added in connectTo can be removed in disconnectFrom.
     */
    public ListChangeListener mPresetsListener = new DeviceProxy$PresetNamesObserver$PresetsListener(this);
    public ChangeListener mPresetListener = new DeviceProxy$PresetNamesObserver$PresetListener(this);

    final DeviceProxy deviceProxy;

    /**
     * Sends the current names first, then listens for list, category and creator changes.
     */
    public void connectTo(DeviceTarget devicetarget) {
        // The current names are sent before listening, so the target has them even if nothing
        // changes afterwards.
        sendValue(devicetarget);
        deviceProxy.mPresetSearchSession.getPresetResults().addListener(mPresetsListener);
        deviceProxy.mPresetSearchSession.categories().addChangeListener(mPresetListener);
        deviceProxy.mPresetSearchSession.creators().addChangeListener(mPresetListener);
    }

    /**
     * Removes the same three listeners added in connectTo, then sends an empty array to clear the
     * names.
     */
    public void disconnectFrom(DeviceTarget devicetarget) {
        deviceProxy.mPresetSearchSession.getPresetResults().removeListener(mPresetsListener);
        deviceProxy.mPresetSearchSession.categories().removeChangeListener(mPresetListener);
        deviceProxy.mPresetSearchSession.creators().removeChangeListener(mPresetListener);
        // Clears the names on the target; the listeners are removed first so the results no longer
        // drive updates.
        queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
    }

    public void sendValue(DeviceTarget target) {
        PresetResultList presetResultList = deviceProxy.mPresetSearchSession.getPresetResults();
        // The list size is narrowed to int; an empty list gives an empty array.
        int presetCount = presetResultList.size();
        String[] presetNames = new String[presetCount];
        for (int presetCounter = 0; presetCounter < presetCount; presetCounter++)
            presetNames[presetCounter] = presetResultList.get(presetCounter).getName();
        queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(presetNames));
    }


    public Class getObjectClass() {
        return DeviceTarget.class;
    }

    // Coalesces repeated invalidations into a single deferred update.
    final void invalidatePresetNames() {
        // Example: three changes before the posted action runs post it once; a change after it has
        // run posts a new one.
        if (!mHasInvalidatedPresetNames) {
            mHasInvalidatedPresetNames = true;
            ActionRegistry.getInstance().post(() -> {
                        validatePresetNames();
                        // Reset only after the send, so the next change posts a fresh update.
                        mHasInvalidatedPresetNames = false;
                    }
            );
        }
    }

    /**
     * With no target an empty array is sent instead of reading the results.
     */
    private void validatePresetNames() {
        if (deviceProxy.getTarget() != null) {
            PresetResultList presetresultlist = deviceProxy.mPresetSearchSession.getPresetResults();
            int i = presetresultlist.size();
            String[] as = new String[i];
            for (int j = 0; j < i; j++) {
                PresetResult presetresult = presetresultlist.get(j);
                as[j] = presetresult.getName();
            }

            queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(as));
        } else {
            queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
        }
    }

    /**
     * Untyped entry points from the binding; any object that is not a DeviceTarget fails the cast.
     */
    @Override
    public void disconnectFrom(Object obj) {
        disconnectFrom((DeviceTarget) obj);
    }

    @Override
    public void connectTo(Object obj) {
        connectTo((DeviceTarget) obj);
    }

    DeviceProxy$PresetNamesObserver(DeviceProxy deviceproxy, DriverSession driversession, StringArrayValueChangedCallback stringarrayvaluechangedcallback) {
        super(driversession, stringarrayvaluechangedcallback);
        deviceProxy = deviceproxy;
    }
}
