package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The sidechain level field of plugin device contents. */
public class SidechainLevelField extends ModuleComponent {
}
