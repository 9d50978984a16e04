package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The drag drop handler field of plugin device contents. */
public class DragDropHandlerField extends ModuleComponent {
}
