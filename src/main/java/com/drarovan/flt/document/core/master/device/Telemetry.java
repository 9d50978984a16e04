package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The telemetry component. */
public class Telemetry extends ModuleComponent {
}
