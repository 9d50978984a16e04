package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The phaser child of the device section. */
public class Phaser extends ModuleComponent {
}
