package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The de esser field of plugin device contents. */
public class DeEsserField extends ModuleComponent {
}
