package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The randomize amount field of plugin device contents. */
public class RandomizeAmountField extends ModuleComponent {
}
