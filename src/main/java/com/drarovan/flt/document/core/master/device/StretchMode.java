package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The stretch mode component. */
public class StretchMode extends ModuleComponent {
}
