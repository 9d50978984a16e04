package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.Target;

import unnamed.DeviceTarget;
import unnamed.TrackDescriptor;

/**
 * Runnable that makes the current device the active selection of its track, if it has one.
 */
class DeviceProxy$SelectInEditorAction implements Runnable {

    final DeviceProxy deviceProxy;

    DeviceProxy$SelectInEditorAction(DeviceProxy deviceproxy) {
        deviceProxy = deviceproxy;
    }


    /**
     * Does nothing when the proxy has no target.
     */
    public void run() {
        if (deviceProxy.getTarget() != null) {
            // Only DeviceTarget targets work here; any other target type fails this cast with a
            // ClassCastException.
            TrackDescriptor trackdescriptor = (TrackDescriptor) ((DeviceTarget) deviceProxy.getTarget()).getCapability(TrackDescriptor.class);
            // Targets without a track capability are skipped silently.
            if (trackdescriptor != null)
                (trackdescriptor.getBindings().getActiveSelection()).select((Target) deviceProxy.getTarget());
        }
    }
}
