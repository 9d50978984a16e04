package com.drarovan.extension.controller.api;

/** Which device a cursor device follows. */
public enum CursorDeviceFollowMode {
	/**
	 * Ordinals follow declaration order, so reordering the constants changes ordinal() results.
	 */
	FOLLOW_SELECTION, FIRST_DEVICE, FIRST_INSTRUMENT, FIRST_AUDIO_EFFECT, FIRST_INSTRUMENT_OR_DEVICE
}
