package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The drum map component. */
public class DrumMap extends ModuleComponent {
}
