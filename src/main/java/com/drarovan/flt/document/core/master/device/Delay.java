package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The delay child of the device section. */
public class Delay extends ModuleComponent {
}
