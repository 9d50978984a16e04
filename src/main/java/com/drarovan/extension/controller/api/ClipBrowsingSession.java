package com.drarovan.extension.controller.api;

/** A browsing session over clips. */
public interface ClipBrowsingSession extends DrarovanBrowsingSession {
	/**
	 * This adds a file type filter on top of the generic session's filters.
	 */
	BrowserFilterColumn getFileTypeFilter();
}
