package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The status bar field of plugin device contents. */
public class StatusBarField extends ModuleComponent {
}
