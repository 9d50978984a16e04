package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.NotePlaybackCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/** A channel: a track, a device layer or a drum pad. */
public interface Channel extends DeviceChain {
	/**
	 * The name is settable. The observer below takes maxChars and textWhenUnassigned when it is
	 * added.
	 */
	SettableStringValue name();
	void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	SettableBooleanValue isActivated();
	Parameter getVolume();
	Parameter getPan();
	/**
	 * Mute is a SettableBooleanValue, but solo has its own SoloValue type.
	 */
	SettableBooleanValue getMute();
	SoloValue getSolo();
	SendBank sendBank();
	/**
	 * A single send can be reached by index as well as through sendBank.
	 */
	Send getSend(int index);
	/**
	 * range, channel and peak are fixed when the observer is added. Each set of them needs its own
	 * observer.
	 */
	void addVuMeterObserver(int range, int channel, boolean peak, IntegerValueChangedCallback callback);
	PlayingNoteArrayValue playingNotes();
	/**
	 * Notes can be read as a value through playingNotes or pushed through this observer.
	 */
	void addNoteObserver(NotePlaybackCallback callback);
	SettableColorValue color();
	void addColorObserver(ColorValueChangedCallback callback);
	void addIsSelectedInMixerObserver(BooleanValueChangedCallback callback);
	/**
	 * Selecting the channel in the mixer is separate from making it visible there or in the
	 * arranger.
	 */
	void selectInMixer();
	void makeVisibleInMixer();
	void makeVisibleInArranger();
	void duplicate();
}
