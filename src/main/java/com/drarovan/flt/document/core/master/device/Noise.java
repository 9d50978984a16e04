package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The noise child of the device section. */
public class Noise extends ModuleComponent {
}
