package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The reverb send field of plugin device contents. */
public class ReverbSendField extends ModuleComponent {

    /**
     * Only records a step under this method's own name; nothing else is set up here.
     */
    public void setUpReverbSend() {
        step("setUpReverbSend");
    }
}
