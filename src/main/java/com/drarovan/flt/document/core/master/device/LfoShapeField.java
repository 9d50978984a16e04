package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The lfo shape field of plugin device contents. */
public class LfoShapeField extends ModuleComponent {
}
