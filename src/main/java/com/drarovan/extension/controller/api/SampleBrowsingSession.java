package com.drarovan.extension.controller.api;

/** A browsing session over samples. */
public interface SampleBrowsingSession extends BrowsingSession {
	BrowserFilterColumn getFileTypeFilter();
}
