package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The filter sweep field of plugin device contents. */
public class FilterSweepField extends ModuleComponent {
}
