package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A clip, as seen through a cursor clip. */
public interface Clip extends ObjectProxy {
	/**
	 * The playing step is reported only through this observer. There is no value getter.
	 */
	void addPlayingStepObserver(IntegerValueChangedCallback callback);
	SettableBooleanValue getShuffle();
	SettableRangedValue getAccent();
	SettableBeatTimeValue getPlayStart();
	SettableBeatTimeValue getPlayStop();
	SettableBooleanValue isLoopEnabled();
	SettableBeatTimeValue getLoopStart();
	SettableBeatTimeValue getLoopLength();
	void addColorObserver(ColorValueChangedCallback callback);
	/**
	 * Semitones are an int, so only whole-semitone transposition is possible.
	 */
	void transpose(int semitones);
	void quantize(double amount);
	/**
	 * This is the track the clip belongs to.
	 */
	Track getTrack();
}
