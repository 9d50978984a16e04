package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The preset browser field of plugin device contents. */
public class PresetBrowserField extends ModuleComponent {

    /**
     * The step is named exactly as its method, as each step call in this section is.
     */
    public void setUpPresetBrowser() {
        step("setUpPresetBrowser");
    }
}
