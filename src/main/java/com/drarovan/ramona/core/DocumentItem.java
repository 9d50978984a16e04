package com.drarovan.ramona.core;

/**
 * An item of the document that can be selected, such as a note of a clip.
 */
public interface DocumentItem {
}
