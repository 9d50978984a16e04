package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;
import unnamed.Transport2;

/** The transport child of the device section, and the transport of a document. */
public class Transport extends ModuleComponent implements Transport2 {
}
