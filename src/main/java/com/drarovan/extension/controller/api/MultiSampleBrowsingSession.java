package com.drarovan.extension.controller.api;

/** A browsing session over multi-samples. */
public interface MultiSampleBrowsingSession extends BrowsingSession {
}
