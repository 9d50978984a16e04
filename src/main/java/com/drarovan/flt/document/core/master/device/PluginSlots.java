package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The plugin slots component. */
public class PluginSlots extends ModuleComponent {
}
