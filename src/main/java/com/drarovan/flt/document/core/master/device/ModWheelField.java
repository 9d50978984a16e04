package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The mod wheel field of plugin device contents. */
public class ModWheelField extends ModuleComponent {
}
