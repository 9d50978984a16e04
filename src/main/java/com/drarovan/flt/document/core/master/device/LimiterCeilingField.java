package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The limiter ceiling field of plugin device contents. */
public class LimiterCeilingField extends ModuleComponent {

    /**
     * The step is named exactly as its method, as each step call in this section is.
     */
    public void setUpLimiterCeiling() {
        step("setUpLimiterCeiling");
    }
}
