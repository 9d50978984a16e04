package com.drarovan.ramona.core;

/**
 * A value that is a number.
 */
public interface NumberValue {
}
