package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The routing child of the device section. */
public class Routing extends ModuleComponent {
}
