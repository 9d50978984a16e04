package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The modulator child of the device section. */
public class Modulator extends ModuleComponent {

    public void configure() {
        step("configure");
    }
}
