package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The parameters child of the device section. */
public class Parameters extends ModuleComponent {
}
