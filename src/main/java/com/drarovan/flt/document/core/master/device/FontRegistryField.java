package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The font registry field of plugin device contents. */
public class FontRegistryField extends ModuleComponent {

    /**
     * The step is named after this method, setUpFontRegistry.
     */
    public void setUpFontRegistry() {
        step("setUpFontRegistry");
    }
}
