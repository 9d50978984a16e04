package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The export stems component. */
public class exportStems extends ModuleComponent {
}
