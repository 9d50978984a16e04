package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The delay send field of plugin device contents. */
public class DelaySendField extends ModuleComponent {
}
