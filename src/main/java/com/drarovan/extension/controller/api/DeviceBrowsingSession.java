package com.drarovan.extension.controller.api;

/** A browsing session over devices. */
public interface DeviceBrowsingSession extends DrarovanBrowsingSession {
	/**
	 * getCategoryFilter and getFileTypeFilter match PresetBrowsingSession's declarations, so one
	 * class may implement both interfaces.
	 */
	BrowserFilterColumn getCategoryFilter();
	BrowserFilterColumn getDeviceTypeFilter();
	BrowserFilterColumn getFileTypeFilter();
}
