package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The vibrato depth field of plugin device contents. */
public class VibratoDepthField extends ModuleComponent {
}
