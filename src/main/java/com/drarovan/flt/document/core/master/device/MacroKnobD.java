package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The macro knob D component. */
public class MacroKnobD extends ModuleComponent {
}
