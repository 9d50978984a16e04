package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The filter resonance field of plugin device contents. */
public class FilterResonanceField extends ModuleComponent {
}
