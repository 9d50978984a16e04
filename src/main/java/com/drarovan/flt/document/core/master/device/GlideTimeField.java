package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The glide time field of plugin device contents. */
public class GlideTimeField extends ModuleComponent {
}
