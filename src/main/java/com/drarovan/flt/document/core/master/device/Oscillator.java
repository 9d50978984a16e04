package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The oscillator child of the device section. */
public class Oscillator extends ModuleComponent {
}
