package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The aftertouch route component. */
public class AftertouchRoute extends ModuleComponent {
}
