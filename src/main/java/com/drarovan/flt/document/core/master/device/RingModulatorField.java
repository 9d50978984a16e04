package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The ring modulator field of plugin device contents. */
public class RingModulatorField extends ModuleComponent {
}
