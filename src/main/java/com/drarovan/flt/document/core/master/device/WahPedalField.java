package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The wah pedal field of plugin device contents. */
public class WahPedalField extends ModuleComponent {
}
