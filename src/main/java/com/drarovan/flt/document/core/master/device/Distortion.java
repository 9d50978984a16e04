package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The distortion child of the device section. */
public class Distortion extends ModuleComponent {
}
