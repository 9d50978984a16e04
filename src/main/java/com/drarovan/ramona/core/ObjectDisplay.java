package com.drarovan.ramona.core;

/** What shows a field of a document object, read as an object. */
public interface ObjectDisplay {
}
