package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The tutorial overlay field of plugin device contents. */
public class TutorialOverlayField extends ModuleComponent {
}
