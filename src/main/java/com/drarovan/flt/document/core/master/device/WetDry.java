package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The wet dry child of the device section. */
public class WetDry extends ModuleComponent {
}
