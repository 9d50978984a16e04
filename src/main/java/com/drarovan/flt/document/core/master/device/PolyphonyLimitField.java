package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The polyphony limit field of plugin device contents. */
public class PolyphonyLimitField extends ModuleComponent {
}
