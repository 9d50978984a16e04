package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The envelope child of the device section. */
public class Envelope extends ModuleComponent {
}
