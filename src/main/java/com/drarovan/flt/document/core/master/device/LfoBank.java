package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The lfo bank component. */
public class LfoBank extends ModuleComponent {
}
