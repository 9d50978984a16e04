package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The limiter child of the device section. */
public class Limiter extends ModuleComponent {
}
