package com.drarovan.extension.controller.api;

/** An entry of the results column. */
public interface BrowserResultsItem extends BrowserItem {
}
