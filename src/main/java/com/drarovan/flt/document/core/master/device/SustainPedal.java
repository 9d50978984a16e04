package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sustain pedal component. */
public class SustainPedal extends ModuleComponent {
}
