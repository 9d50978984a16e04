package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sustain level field of plugin device contents. */
public class SustainLevelField extends ModuleComponent {
}
