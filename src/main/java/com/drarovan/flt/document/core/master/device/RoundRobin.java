package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The round robin component. */
public class RoundRobin extends ModuleComponent {
}
