package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The volume fader field of plugin device contents. */
public class VolumeFaderField extends ModuleComponent {
}
