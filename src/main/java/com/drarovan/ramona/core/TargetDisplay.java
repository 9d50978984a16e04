package com.drarovan.ramona.core;

/** What shows a field of a document object, read as a target. */
public interface TargetDisplay {
}
