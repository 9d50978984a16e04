package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The meter peak component. */
public class MeterPeak extends ModuleComponent {
}
