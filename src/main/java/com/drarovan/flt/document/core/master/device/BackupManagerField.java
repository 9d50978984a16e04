package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The backup manager field of plugin device contents. */
public class BackupManagerField extends ModuleComponent {
}
