package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The marker child of the device section. */
public class Marker extends ModuleComponent {
}
