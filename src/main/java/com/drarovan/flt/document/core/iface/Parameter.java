package com.drarovan.flt.document.core.iface;

/**
 * A parameter of the document that can be automated.
 */
public interface Parameter {
}
