package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The noise gate field of plugin device contents. */
public class NoiseGateField extends ModuleComponent {
}
