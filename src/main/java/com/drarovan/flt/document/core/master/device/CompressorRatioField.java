package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The compressor ratio field of plugin device contents. */
public class CompressorRatioField extends ModuleComponent {

    /**
     * The step is named after this method, setUpCompressorRatio.
     */
    public void setUpCompressorRatio() {
        step("setUpCompressorRatio");
    }
}
