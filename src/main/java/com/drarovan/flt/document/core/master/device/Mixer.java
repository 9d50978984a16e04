package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The mixer child of the device section. */
public class Mixer extends ModuleComponent {
}
