package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The saturation child of the device section. */
public class Saturation extends ModuleComponent {
}
