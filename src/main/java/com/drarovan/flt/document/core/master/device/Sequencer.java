package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sequencer child of the device section. */
public class Sequencer extends ModuleComponent {
}
