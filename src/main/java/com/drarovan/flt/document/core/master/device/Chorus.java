package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The chorus child of the device section. */
public class Chorus extends ModuleComponent {
}
