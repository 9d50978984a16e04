package com.drarovan.extension.controller.api;

/** A string value. */
public interface StringValue extends Value {
	String get();
	String getLimited(int maxLength);
}
