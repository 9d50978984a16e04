package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ChangeListener;
import unnamed.DocumentDisplaySettings;
import unnamed.DriverSession;
import unnamed.ModulationSourceParameter;
import unnamed.ProxyBinding;

/**
 * Binding that reports the name of the modulation source parameter from a document's display
 * settings.
 */
class DeviceProxy$ActiveModulationSourceObserver extends ProxyBinding {

    DocumentDisplaySettings mDisplaySettings;
    /**
     * One listener per binding, so the instance removed in disconnectFrom is the one added in
     * connectTo.
     */
    public ChangeListener mSourceListener = new DeviceProxy$ActiveModulationSourceObserver$SourceListener(this);

    final DeviceProxy deviceProxy;

    /**
     * Null means no source, which is reported as an empty string so the callback never receives
     * null.
     */
    final void sendName(ModulationSourceParameter modulationsourceparameter) {
        if (modulationsourceparameter != null)
            sendValue(modulationsourceparameter.getName());
        else
            sendValue("");
    }

    /**
     * Delivery goes through the callback queue rather than calling the callback directly.
     */
    private void sendValue(final String value) {
        queueCallback(
                () -> ((StringValueChangedCallback) mCallback).valueChanged(value)
        );
    }

    public void connectTo(Document document) {
        // Kept so disconnectFrom removes the listener from the same settings object it was added
        // to.
        mDisplaySettings = document.getDisplaySettings();
        mDisplaySettings.addListener(mSourceListener);
        // The current name is sent once on connect, so the callback has a value before the first
        // change event.
        sendName(mDisplaySettings.getCurrentlyMapping());
    }


    public void disconnectFrom(Document document) {
        // Relies on connectTo having run first; otherwise mDisplaySettings is null here.
        mDisplaySettings.removeListener(mSourceListener);
        mDisplaySettings = null;
        // Clears the shown name once the binding is disconnected.
        sendName(null);
    }


    /**
     * Declares Document as the target type, matching the casts in the untyped connect and
     * disconnect.
     */
    public Class getObjectClass() {
        return com.drarovan.flt.document.core.iface.Document.class;
    }

    @Override
    public void disconnectFrom(Object obj) {
        disconnectFrom((Document) obj);
    }

    @Override
    public void connectTo(Object obj) {
        connectTo((Document) obj);
    }

    DeviceProxy$ActiveModulationSourceObserver(DeviceProxy deviceproxy, DriverSession driversession, StringValueChangedCallback stringvaluechangedcallback) {
        super(driversession, stringvaluechangedcallback);
        deviceProxy = deviceproxy;
    }
}
