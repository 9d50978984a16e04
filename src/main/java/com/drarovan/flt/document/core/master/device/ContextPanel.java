package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The context panel component. */
public class ContextPanel extends ModuleComponent {
}
