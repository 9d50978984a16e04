package com.drarovan.extension.controller.api;

/** The browser popup, with its filter columns and results. */
public interface PopupBrowser extends ObjectProxy {
	/**
	 * Every filter column here is a BrowserFilterColumn; only resultsColumn has its own type.
	 */
	StringValue title();
	StringArrayValue contentTypeNames();
	StringValue selectedContentTypeName();
	SettableIntegerValue selectedContentTypeIndex();
	BrowserFilterColumn smartCollectionColumn();
	BrowserFilterColumn locationColumn();
	BrowserFilterColumn tagColumn();
	BrowserFilterColumn categoryColumn();
	BrowserFilterColumn deviceTypeColumn();
	BrowserFilterColumn fileTypeColumn();
	BrowserFilterColumn deviceColumn();
	BrowserFilterColumn creatorColumn();
	BrowserResultsColumn resultsColumn();
	BooleanValue canAudition();
	SettableBooleanValue shouldAudition();
	void selectNextFile();
	void selectPreviousFile();
	void selectFirstFile();
	void selectLastFile();
	void cancel();
	void commit();
}
