package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The bounce child of the device section. */
public class Bounce extends ModuleComponent {
}
