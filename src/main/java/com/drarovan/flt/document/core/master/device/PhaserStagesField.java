package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The phaser stages field of plugin device contents. */
public class PhaserStagesField extends ModuleComponent {
}
