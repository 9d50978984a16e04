package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The meter child of the device section. */
public class Meter extends ModuleComponent {
}
