package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The gate threshold field of plugin device contents. */
public class GateThresholdField extends ModuleComponent {
}
