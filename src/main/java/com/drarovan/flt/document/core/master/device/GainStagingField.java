package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The gain staging field of plugin device contents. */
public class GainStagingField extends ModuleComponent {
}
