package com.drarovan.extension.controller.api;

/** A cursor over the remote controls pages of a device. */
public interface CursorRemoteControlsPage extends RemoteControlsPage, Cursor {
	/**
	 * The page index is settable and can be set directly, besides moving with the select methods.
	 */
	SettableIntegerValue selectedPageIndex();
	StringArrayValue pageNames();
	/**
	 * shouldCycle is passed on each call, so wrapping can differ from call to call.
	 */
	void selectPreviousPage(boolean shouldCycle);
	void selectNextPage(boolean shouldCycle);
	/**
	 * The match expression is passed as a plain string with each call.
	 */
	void selectPreviousPageMatching(String expression, boolean shouldCycle);
	void selectNextPageMatching(String expression, boolean shouldCycle);
}
