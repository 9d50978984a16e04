package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The drop zone component. */
public class DropZone extends ModuleComponent {
}
