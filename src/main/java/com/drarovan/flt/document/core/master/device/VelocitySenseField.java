package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The velocity sense field of plugin device contents. */
public class VelocitySenseField extends ModuleComponent {
}
