package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The mod envelope field of plugin device contents. */
public class ModEnvelopeField extends ModuleComponent {
}
