package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The release envelope field of plugin device contents. */
public class ReleaseEnvelopeField extends ModuleComponent {
}
