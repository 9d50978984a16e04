/*
 * Mirrors a sampler's current sample file into the proxy's sample name, using the file's path or
 * an empty string when no file is set.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.AtomEvent;
import unnamed.ChangeListener;
import unnamed.SampleFile;

class DeviceProxy$SamplerResourceListener implements ChangeListener {

    final DeviceProxy deviceProxy;

    DeviceProxy$SamplerResourceListener(DeviceProxy s) {
        deviceProxy = s;

    }


    public void eventOccurred(AtomEvent atomevent) {
        SampleFile samplefile = (SampleFile) atomevent.getNewValue();
        String s = samplefile != null ? samplefile.getPath() : "";
        // Writes only when the path differs, so repeated events for the same file do not set the
        // value again.
        if (!deviceProxy.mSampleName.getValue().equals(s))
            deviceProxy.mSampleName.setValue(s);
    }

    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((AtomEvent) obj);
    }
}
