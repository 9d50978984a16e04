package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The keyboard shortcuts field of plugin device contents. */
public class KeyboardShortcutsField extends ModuleComponent {
}
