package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The arrangement ruler component. */
public class ArrangementRuler extends ModuleComponent {
}
