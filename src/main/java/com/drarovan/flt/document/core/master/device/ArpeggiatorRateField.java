package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The arpeggiator rate field of plugin device contents. */
public class ArpeggiatorRateField extends ModuleComponent {
}
