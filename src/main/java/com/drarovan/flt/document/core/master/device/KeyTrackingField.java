package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The key tracking field of plugin device contents. */
public class KeyTrackingField extends ModuleComponent {
}
