package com.drarovan.extension.controller.api;

/** A cursor over the browsing sessions of a browser. */
public interface CursorBrowsingSession extends GenericBrowsingSession, Cursor {
}
