package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The help system field of plugin device contents. */
public class HelpSystemField extends ModuleComponent {
}
