package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The transport child of the device section. */
public class Transport extends ModuleComponent {
}
