package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The locale strings component. */
public class LocaleStrings extends ModuleComponent {
}
