package com.drarovan.ramona.core;

/**
 * The cut of a document object as a view shows it.
 */
public interface CutView {
}
