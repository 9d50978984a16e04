package com.drarovan.ramona.core;

/**
 * The cut of a document object as a track holds it.
 */
public interface CutTrack {
}
