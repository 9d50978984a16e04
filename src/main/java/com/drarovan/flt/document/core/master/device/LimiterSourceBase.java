package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The type of a device section's limiter override. */
public class LimiterSourceBase extends ModuleComponent {
}
