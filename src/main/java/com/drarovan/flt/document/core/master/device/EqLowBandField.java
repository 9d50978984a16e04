package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The eq low band field of plugin device contents. */
public class EqLowBandField extends ModuleComponent {

    /**
     * The step is named after this method, setUpEqLowBand.
     */
    public void setUpEqLowBand() {
        step("setUpEqLowBand");
    }
}
