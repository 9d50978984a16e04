package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The macro knob B field of plugin device contents. */
public class MacroKnobBField extends ModuleComponent {
}
