package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The overdub mode component. */
public class overdubMode extends ModuleComponent {
}
