package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sampler child of the device section. */
public class Sampler extends ModuleComponent {
}
