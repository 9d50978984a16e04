package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The bypass child of the device section. */
public class Bypass extends ModuleComponent {
}
