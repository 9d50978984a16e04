package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The monitor view component. */
public class MonitorView extends ModuleComponent {
}
