package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The eq high band component. */
public class EqHighBand extends ModuleComponent {
}
