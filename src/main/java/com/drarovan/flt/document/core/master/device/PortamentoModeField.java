package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The portamento mode field of plugin device contents. */
public class PortamentoModeField extends ModuleComponent {
}
