package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The macro knob C field of plugin device contents. */
public class MacroKnobCField extends ModuleComponent {
}
