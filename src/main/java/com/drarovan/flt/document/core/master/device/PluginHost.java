package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The plugin host child of the device section. */
public class PluginHost extends ModuleComponent {
}
