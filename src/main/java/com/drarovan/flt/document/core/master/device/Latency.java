package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The latency child of the device section. */
public class Latency extends ModuleComponent {
}
