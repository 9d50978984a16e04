package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The groove child of the device section. */
public class Groove extends ModuleComponent {
}
