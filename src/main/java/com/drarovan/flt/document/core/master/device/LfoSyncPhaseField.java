package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The lfo sync phase field of plugin device contents. */
public class LfoSyncPhaseField extends ModuleComponent {
}
