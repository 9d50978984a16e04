package com.drarovan.extension.controller.api;

/** A double value. */
public interface DoubleValue extends Value {
	double get();
}
