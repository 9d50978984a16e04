package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The tempo child of the device section. */
public class Tempo extends ModuleComponent {
}
