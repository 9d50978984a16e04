package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The widener child of the device section. */
public class Widener extends ModuleComponent {
}
