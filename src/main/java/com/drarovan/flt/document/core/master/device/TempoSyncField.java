package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The tempo sync field of plugin device contents. */
public class TempoSyncField extends ModuleComponent {
}
