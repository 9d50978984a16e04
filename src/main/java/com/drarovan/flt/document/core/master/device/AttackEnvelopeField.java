package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The attack envelope field of plugin device contents. */
public class AttackEnvelopeField extends ModuleComponent {
}
