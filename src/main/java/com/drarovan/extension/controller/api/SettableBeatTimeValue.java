package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/** A time in beats that a driver can set. */
public interface SettableBeatTimeValue extends SettableDoubleValue {
	void addRawValueObserver(DoubleValueChangedCallback callback);
	String getFormatted();
	String getFormatted(BeatTimeFormatter formatter);
	void addTimeObserver(String separator, int fractionalDigits, int bars, int beats, int ticks, StringValueChangedCallback callback);
}
