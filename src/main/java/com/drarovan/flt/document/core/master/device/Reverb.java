package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The reverb child of the device section. */
public class Reverb extends ModuleComponent {
}
