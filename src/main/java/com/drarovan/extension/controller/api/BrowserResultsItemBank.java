package com.drarovan.extension.controller.api;

/** A bank of the entries of the results column. */
public interface BrowserResultsItemBank extends BrowserItemBank {
	/**
	 * This narrows getItem to BrowserResultsItem. getItemAt still returns BrowserItem.
	 */
	BrowserResultsItem getItem(int index);
}
