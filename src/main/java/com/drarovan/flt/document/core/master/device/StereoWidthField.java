package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The stereo width field of plugin device contents. */
public class StereoWidthField extends ModuleComponent {
}
