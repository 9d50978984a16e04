package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The panner child of the device section. */
public class Panner extends ModuleComponent {
}
