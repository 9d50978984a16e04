package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The macro child of the device section. */
public class Macro extends ModuleComponent {
}
