package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The paste handler field of plugin device contents. */
public class PasteHandlerField extends ModuleComponent {
}
