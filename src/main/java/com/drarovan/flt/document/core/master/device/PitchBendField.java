package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The pitch bend field of plugin device contents. */
public class PitchBendField extends ModuleComponent {
}
