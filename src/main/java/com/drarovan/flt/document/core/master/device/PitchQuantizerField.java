package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The pitch quantizer field of plugin device contents. */
public class PitchQuantizerField extends ModuleComponent {
}
