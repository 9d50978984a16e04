package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The filter type field of plugin device contents. */
public class FilterTypeField extends ModuleComponent {
}
