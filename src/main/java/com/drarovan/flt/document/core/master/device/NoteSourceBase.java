package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The type of a device section's reverb override. */
public class NoteSourceBase extends ModuleComponent {
}
