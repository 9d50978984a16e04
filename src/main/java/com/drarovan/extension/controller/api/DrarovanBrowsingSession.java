package com.drarovan.extension.controller.api;

/** A browsing session over the program's own content. */
public interface DrarovanBrowsingSession extends BrowsingSession {
	/**
	 * Both filters are inherited by DeviceBrowsingSession and PresetBrowsingSession.
	 */
	BrowserFilterColumn getCreatorFilter();
	BrowserFilterColumn getTagsFilter();
}
