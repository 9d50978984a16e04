package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The envelope follow component. */
public class EnvelopeFollow extends ModuleComponent {
}
