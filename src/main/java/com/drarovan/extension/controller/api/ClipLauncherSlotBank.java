package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.ClipLauncherSlotBankPlaybackStateChangedCallback;
import com.drarovan.extension.callback.IndexedBooleanValueChangedCallback;
import com.drarovan.extension.callback.IndexedColorValueChangedCallback;

/** The clip launcher slots of a track. */
public interface ClipLauncherSlotBank extends ClipLauncherSlotOrSceneBank {
	/**
	 * This narrows getItemAt to ClipLauncherSlot.
	 */
	ClipLauncherSlot getItemAt(int index);
	void select(int slot);
	void record(int slot);
	void showInEditor(int slot);
	/**
	 * The length is an int, so only whole beats can be given.
	 */
	void createEmptyClip(int slot, int lengthInBeats);
	void deleteClip(int slot);
	void duplicateClip(int slot);
	/**
	 * These indexed observers pass the slot index with each update, so one callback covers the
	 * whole bank.
	 */
	void addIsSelectedObserver(IndexedBooleanValueChangedCallback callback);
	void addHasContentObserver(IndexedBooleanValueChangedCallback callback);
	/**
	 * The playback state arrives as one int together with a queued flag.
	 */
	void addPlaybackStateObserver(ClipLauncherSlotBankPlaybackStateChangedCallback callback);
	void addIsPlayingObserver(IndexedBooleanValueChangedCallback callback);
	void addIsRecordingObserver(IndexedBooleanValueChangedCallback callback);
	/**
	 * addIsQueuedObserver is declared alongside the separate playback, recording and stop queued
	 * observers.
	 */
	void addIsQueuedObserver(IndexedBooleanValueChangedCallback callback);
	void addIsPlaybackQueuedObserver(IndexedBooleanValueChangedCallback callback);
	void addIsRecordingQueuedObserver(IndexedBooleanValueChangedCallback callback);
	void addIsStopQueuedObserver(IndexedBooleanValueChangedCallback callback);
	void addColorObserver(IndexedColorValueChangedCallback callback);
	void setIndication(boolean shouldIndicate);
	/**
	 * This is settable, so a driver can change it.
	 */
	SettableBooleanValue isMasterTrackContentShownOnTrackGroups();
}
