package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The side send component. */
public class SideSend extends ModuleComponent {
}
