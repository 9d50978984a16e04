package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The exciter drive field of plugin device contents. */
public class ExciterDriveField extends ModuleComponent {
}
