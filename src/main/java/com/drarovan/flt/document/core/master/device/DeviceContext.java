package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The device context component. */
public class DeviceContext extends ModuleComponent {
}
