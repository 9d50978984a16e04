package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The delay view component. */
public class DelayView extends ModuleComponent {
}
