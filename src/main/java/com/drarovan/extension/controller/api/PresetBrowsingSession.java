package com.drarovan.extension.controller.api;

/** A browsing session over presets. */
public interface PresetBrowsingSession extends DrarovanBrowsingSession {
	/**
	 * Same signatures as DeviceBrowsingSession's, so one class may implement both.
	 */
	BrowserFilterColumn getCategoryFilter();
	BrowserFilterColumn getPresetTypeFilter();
	BrowserFilterColumn getFileTypeFilter();
}
