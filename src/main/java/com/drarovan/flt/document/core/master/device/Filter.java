package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The filter child of the device section. */
public class Filter extends ModuleComponent {
}
