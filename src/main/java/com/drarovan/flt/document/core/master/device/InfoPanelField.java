package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The info panel field of plugin device contents. */
public class InfoPanelField extends ModuleComponent {
}
