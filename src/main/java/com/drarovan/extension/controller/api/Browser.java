package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** A browser that a driver drives: its sessions, their filters and results. */
public interface Browser extends ObjectProxy {
	void startBrowsing();
	void addIsBrowsingObserver(BooleanValueChangedCallback callback);
	void cancelBrowsing();
	void commitSelectedResult();
	void activateSession(BrowsingSession session);
	/**
	 * This is settable, so a driver can both read and change the window state.
	 */
	SettableBooleanValue isWindowMinimized();
	SettableBooleanValue shouldAudition();
	/**
	 * The size is fixed when the bank is created.
	 */
	BrowsingSessionBank createSessionBank(int size);
	CursorBrowsingSession createCursorSession();
	/**
	 * Each kind of session has its own getter. activateSession switches between them.
	 */
	DeviceBrowsingSession getDeviceSession();
	PresetBrowsingSession getPresetSession();
	SampleBrowsingSession getSampleSession();
	MultiSampleBrowsingSession getMultiSampleSession();
	ClipBrowsingSession getClipSession();
	MusicBrowsingSession getMusicSession();
}
