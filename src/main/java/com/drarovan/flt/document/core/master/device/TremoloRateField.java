package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The tremolo rate field of plugin device contents. */
public class TremoloRateField extends ModuleComponent {
}
