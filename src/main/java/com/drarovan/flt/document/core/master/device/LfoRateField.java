package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The lfo rate field of plugin device contents. */
public class LfoRateField extends ModuleComponent {
}
