package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The phase invert field of plugin device contents. */
public class PhaseInvertField extends ModuleComponent {
}
