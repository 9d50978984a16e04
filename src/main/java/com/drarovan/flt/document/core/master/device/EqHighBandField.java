package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The eq high band field of plugin device contents. */
public class EqHighBandField extends ModuleComponent {

    /**
     * The step is named after this method, setUpEqHighBand.
     */
    public void setUpEqHighBand() {
        step("setUpEqHighBand");
    }
}
