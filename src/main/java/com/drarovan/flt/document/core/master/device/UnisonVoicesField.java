package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The unison voices field of plugin device contents. */
public class UnisonVoicesField extends ModuleComponent {
}
