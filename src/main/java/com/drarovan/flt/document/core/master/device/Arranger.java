package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The arranger child of the device section. */
public class Arranger extends ModuleComponent {
}
