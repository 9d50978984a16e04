package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The shimmer amount component. */
public class ShimmerAmount extends ModuleComponent {
}
