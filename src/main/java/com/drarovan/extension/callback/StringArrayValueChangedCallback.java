package com.drarovan.extension.callback;

/** Receives the new value of a string array value. */
@FunctionalInterface
public interface StringArrayValueChangedCallback extends ObjectValueChangedCallback<String[]> {
}
