package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The pan knob field of plugin device contents. */
public class PanKnobField extends ModuleComponent {
}
