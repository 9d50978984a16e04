package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The type of a device section's panner override. */
public class PanelLinkBase extends ModuleComponent {
}
