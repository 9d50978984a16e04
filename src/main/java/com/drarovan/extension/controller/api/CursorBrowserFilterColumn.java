package com.drarovan.extension.controller.api;

/** A cursor over the filter columns of a browsing session. */
public interface CursorBrowserFilterColumn extends BrowserFilterColumn, Cursor {
}
