package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sample library component. */
public class SampleLibrary extends ModuleComponent {
}
