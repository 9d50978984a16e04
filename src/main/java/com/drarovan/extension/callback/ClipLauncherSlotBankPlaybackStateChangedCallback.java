package com.drarovan.extension.callback;

/** Receives the playback state of a slot of a clip launcher slot bank. */
@FunctionalInterface
public interface ClipLauncherSlotBankPlaybackStateChangedCallback {
	/**
	 * This is not a ValueChangedCallback, so it cannot be passed where one is expected. One
	 * callback covers every slot, told apart by slotIndex.
	 */
	void playbackStateChanged(int slotIndex, int playbackState, boolean isQueued);
}
