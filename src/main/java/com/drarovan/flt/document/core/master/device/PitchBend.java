package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The pitch bend component. */
public class PitchBend extends ModuleComponent {
}
