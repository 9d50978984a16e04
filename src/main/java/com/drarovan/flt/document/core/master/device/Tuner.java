package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The tuner child of the device section. */
public class Tuner extends ModuleComponent {
}
