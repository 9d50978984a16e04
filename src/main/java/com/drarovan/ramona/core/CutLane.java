package com.drarovan.ramona.core;

/**
 * The cut of a document object as a lane holds it.
 */
public interface CutLane {
}
