package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The browser child of the device section. */
public class Browser extends ModuleComponent {
}
