package com.drarovan.ramona.core;

/** What shows a field of a document object, run when the field changes. */
public interface HotRunnable {
}
