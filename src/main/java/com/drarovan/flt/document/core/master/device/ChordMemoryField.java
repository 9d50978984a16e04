package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The chord memory field of plugin device contents. */
public class ChordMemoryField extends ModuleComponent {
}
