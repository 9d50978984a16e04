package com.drarovan.ramona.core;

/**
 * A value of a property of a document object.
 */
public interface PropertyValue {
}
