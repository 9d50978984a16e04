package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The lfo depth field of plugin device contents. */
public class LfoDepthField extends ModuleComponent {
}
