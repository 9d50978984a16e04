package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The mono compat field of plugin device contents. */
public class MonoCompatField extends ModuleComponent {
}
