package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The compressor child of the device section. */
public class Compressor extends ModuleComponent {
}
