package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The macro knob D field of plugin device contents. */
public class MacroKnobDField extends ModuleComponent {
}
