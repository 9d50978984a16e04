package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The undo button component. */
public class UndoButton extends ModuleComponent {
}
