package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The pitch shift child of the device section. */
public class PitchShift extends ModuleComponent {
}
