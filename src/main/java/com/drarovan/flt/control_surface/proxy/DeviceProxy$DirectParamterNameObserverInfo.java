package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterNameChangedCallback;

/**
 * A direct parameter name observer and the number of characters it wants names cut to.
 */
class DeviceProxy$DirectParamterNameObserverInfo {

    final DirectParameterNameChangedCallback mCallback;
    /**
     * Stored per observer, so observers may ask for names of different lengths.
     */
    final int mMaxChars;

    DeviceProxy$DirectParamterNameObserverInfo(DirectParameterNameChangedCallback callback, int maxChars) {
        mCallback = callback;
        mMaxChars = maxChars;
    }
}
