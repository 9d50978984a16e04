package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The macro knob A component. */
public class MacroKnobA extends ModuleComponent {
}
