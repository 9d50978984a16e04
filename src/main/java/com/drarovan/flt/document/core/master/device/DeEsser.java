package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The de esser component. */
public class DeEsser extends ModuleComponent {
}
