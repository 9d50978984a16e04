package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The effects child of the device section. */
public class Effects extends ModuleComponent {
}
