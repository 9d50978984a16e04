package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The clip launcher child of the device section. */
public class ClipLauncher extends ModuleComponent {
}
