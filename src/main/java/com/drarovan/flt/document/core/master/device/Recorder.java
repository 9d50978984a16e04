package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The recorder child of the device section. */
public class Recorder extends ModuleComponent {
}
