package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The dc offset field of plugin device contents. */
public class DcOffsetField extends ModuleComponent {
}
