package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The tape saturation component. */
public class TapeSaturation extends ModuleComponent {
}
