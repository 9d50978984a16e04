package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The bend wheel component. */
public class BendWheel extends ModuleComponent {
}
