package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The keyboard layout component. */
public class KeyboardLayout extends ModuleComponent {
}
