package com.drarovan.extension.controller.api;

/** An integer value that a driver can set. */
public interface SettableIntegerValue extends IntegerValue {
	void set(int value);
	void inc(int amount);
}
