package com.drarovan.ramona.core;

/**
 * A value as it is shown.
 */
public interface ValueView {
}
