package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The modulation matrix component. */
public class ModulationMatrix extends ModuleComponent {
}
