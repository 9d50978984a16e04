package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The bitcrusher field of plugin device contents. */
public class BitcrusherField extends ModuleComponent {
}
