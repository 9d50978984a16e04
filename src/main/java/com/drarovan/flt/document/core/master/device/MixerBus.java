package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The mixer bus child of the device section. */
public class MixerBus extends ModuleComponent {
}
