package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The equalizer child of the device section. */
public class Equalizer extends ModuleComponent {
}
