package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The channel strip component. */
public class ChannelStrip extends ModuleComponent {
}
