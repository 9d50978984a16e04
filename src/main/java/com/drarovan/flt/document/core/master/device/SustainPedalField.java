package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sustain pedal field of plugin device contents. */
public class SustainPedalField extends ModuleComponent {

    /**
     * Only records a step under this method's own name; nothing else is set up here.
     */
    public void setUpSustainPedal() {
        step("setUpSustainPedal");
    }
}
