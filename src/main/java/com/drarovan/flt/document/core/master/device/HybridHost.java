package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The hybrid host component. */
public class HybridHost extends ModuleComponent {
}
