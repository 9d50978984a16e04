package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The velocity curve field of plugin device contents. */
public class VelocityCurveField extends ModuleComponent {
}
