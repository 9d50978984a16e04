package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The automation child of the device section. */
public class Automation extends ModuleComponent {
}
