package com.drarovan.extension.controller.api;

/** The results column of a browsing session. */
public interface BrowserResultsColumn extends BrowserColumn {
}
