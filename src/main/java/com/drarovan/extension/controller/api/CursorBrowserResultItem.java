package com.drarovan.extension.controller.api;

/** A cursor over the results of a browsing session. */
public interface CursorBrowserResultItem extends BrowserResultsItem, Cursor {
	/**
	 * This creates a bank of BrowserResultsItem entries.
	 */
	BrowserResultsItemBank createSiblingsBank(int size);
}
