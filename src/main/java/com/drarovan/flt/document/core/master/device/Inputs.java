package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The inputs child of the device section. */
public class Inputs extends ModuleComponent {
}
