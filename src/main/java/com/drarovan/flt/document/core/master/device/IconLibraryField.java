package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The icon library field of plugin device contents. */
public class IconLibraryField extends ModuleComponent {
}
