package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sample stretch component. */
public class SampleStretch extends ModuleComponent {
}
