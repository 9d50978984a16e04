package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The aftertouch route field of plugin device contents. */
public class AftertouchRouteField extends ModuleComponent {
}
