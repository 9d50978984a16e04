package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The eq mid band field of plugin device contents. */
public class EqMidBandField extends ModuleComponent {

    /**
     * The step is named after this method, setUpEqMidBand.
     */
    public void setUpEqMidBand() {
        step("setUpEqMidBand");
    }
}
