package com.drarovan.ramona.core;

/**
 * A value that is one quantity.
 */
public interface ScalarValue {
}
