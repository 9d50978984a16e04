package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The detune spread field of plugin device contents. */
public class DetuneSpreadField extends ModuleComponent {
}
