package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The quantize settings component. */
public class QuantizeSettings extends ModuleComponent {
}
