package com.drarovan.extension.controller.api;

/** A ranged value that a driver can set. */
public interface SettableRangedValue extends RangedValue {
	void set(double value);
	void set(Number value, Number resolution);
	void setRaw(double value);
	void inc(double increment);
	void inc(Number increment, Number resolution);
	void incRaw(double increment);
}
