package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The gate child of the device section. */
public class Gate extends ModuleComponent {
}
