package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The gain stage child of the device section. */
public class GainStage extends ModuleComponent {
}
