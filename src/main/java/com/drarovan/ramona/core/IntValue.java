package com.drarovan.ramona.core;

/**
 * An integer value of a property of a document object.
 */
public interface IntValue extends NumberValue, ScalarValue, PropertyValue {
}
