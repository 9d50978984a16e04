package com.drarovan.extension.controller.api;

/** A double value that a driver can set. */
public interface SettableDoubleValue extends DoubleValue {
	void set(double value);
	void inc(double amount);
}
