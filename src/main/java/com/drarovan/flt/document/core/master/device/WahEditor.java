package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The wah editor component. */
public class WahEditor extends ModuleComponent {
}
