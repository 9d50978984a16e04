package com.drarovan.extension.controller.api;

/** A cursor over the tracks, following the selection unless pinned. */
public interface CursorTrack extends Track, PinnableCursor {
	void selectChannel(Channel channel);
	void selectParent();
	void selectFirstChild();
	/**
	 * CursorNavigationMode has no constants, so null is the only argument that can be passed.
	 */
	void setCursorNavigationMode(CursorNavigationMode mode);
	Device getPrimaryDevice();
	Device getPrimaryInstrument();
	PinnableCursorDevice createCursorDevice();
	/**
	 * The overloads add an id, then send count, then name and follow mode.
	 */
	PinnableCursorDevice createCursorDevice(String id);
	PinnableCursorDevice createCursorDevice(String id, int numSends);
	PinnableCursorDevice createCursorDevice(String id, String name, int numSends, CursorDeviceFollowMode followMode);
}
