package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The lfo child of the device section. */
public class Lfo extends ModuleComponent {
}
