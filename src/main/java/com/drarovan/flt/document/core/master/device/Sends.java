package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sends child of the device section. */
public class Sends extends ModuleComponent {
}
