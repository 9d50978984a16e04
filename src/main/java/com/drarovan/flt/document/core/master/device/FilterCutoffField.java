package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The filter cutoff field of plugin device contents. */
public class FilterCutoffField extends ModuleComponent {
}
