package com.drarovan.extension.controller.api;

/** A cursor that can be pinned so it stops following the selection. */
public interface PinnableCursor extends Cursor {
	/**
	 * Settable, so a driver can change pinning as well as read it.
	 */
	SettableBooleanValue isPinned();
}
