package com.drarovan.extension.controller.api;

/** A browsing session of any kind. */
public interface GenericBrowsingSession extends BrowsingSession {
}
