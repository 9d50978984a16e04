package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sidechain child of the device section. */
public class Sidechain extends ModuleComponent {
}
