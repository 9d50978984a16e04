package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The voice stealing field of plugin device contents. */
public class VoiceStealingField extends ModuleComponent {
}
