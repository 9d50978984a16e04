package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The chorus send field of plugin device contents. */
public class ChorusSendField extends ModuleComponent {

    /**
     * The step is named after this method, setUpChorusSend.
     */
    public void setUpChorusSend() {
        step("setUpChorusSend");
    }
}
