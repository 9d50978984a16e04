package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The cc mapping field of plugin device contents. */
public class CcMappingField extends ModuleComponent {
}
