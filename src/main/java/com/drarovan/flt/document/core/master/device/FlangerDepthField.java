package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The flanger depth field of plugin device contents. */
public class FlangerDepthField extends ModuleComponent {
}
