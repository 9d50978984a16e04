package com.drarovan.extension.controller.api;

/** A value holding an array of strings. */
public interface StringArrayValue extends Value {
	String[] get();
}
