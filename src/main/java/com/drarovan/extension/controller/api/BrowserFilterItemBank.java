package com.drarovan.extension.controller.api;

/** A bank of the entries of a filter column. */
public interface BrowserFilterItemBank extends BrowserItemBank {
	/**
	 * This narrows getItem to BrowserFilterItem. getItemAt still returns BrowserItem.
	 */
	BrowserFilterItem getItem(int index);
}
