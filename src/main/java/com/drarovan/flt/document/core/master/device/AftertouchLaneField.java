package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The aftertouch lane field of plugin device contents. */
public class AftertouchLaneField extends ModuleComponent {
}
