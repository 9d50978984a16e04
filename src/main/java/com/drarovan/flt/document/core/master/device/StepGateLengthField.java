package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The step gate length field of plugin device contents. */
public class StepGateLengthField extends ModuleComponent {
}
