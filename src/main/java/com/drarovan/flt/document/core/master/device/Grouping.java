package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The grouping child of the device section. */
public class Grouping extends ModuleComponent {
}
