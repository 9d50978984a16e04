package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The transpose engine component. */
public class TransposeEngine extends ModuleComponent {
}
