package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The autosave timer field of plugin device contents. */
public class AutosaveTimerField extends ModuleComponent {
}
