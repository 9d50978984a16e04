package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The macro knob A field of plugin device contents. */
public class MacroKnobAField extends ModuleComponent {
}
