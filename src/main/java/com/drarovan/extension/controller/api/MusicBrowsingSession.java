package com.drarovan.extension.controller.api;

/** A browsing session over music files. */
public interface MusicBrowsingSession extends BrowsingSession {
}
