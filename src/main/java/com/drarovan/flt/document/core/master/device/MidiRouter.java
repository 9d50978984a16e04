package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The midi router child of the device section. */
public class MidiRouter extends ModuleComponent {
}
