package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The splitter child of the device section. */
public class Splitter extends ModuleComponent {
}
