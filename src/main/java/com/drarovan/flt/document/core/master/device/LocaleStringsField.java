package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The locale strings field of plugin device contents. */
public class LocaleStringsField extends ModuleComponent {
}
