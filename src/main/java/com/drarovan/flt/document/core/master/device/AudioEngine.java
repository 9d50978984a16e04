package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The audio engine child of the device section. */
public class AudioEngine extends ModuleComponent {
}
