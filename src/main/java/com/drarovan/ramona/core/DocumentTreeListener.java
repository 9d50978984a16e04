package com.drarovan.ramona.core;

/**
 * A listener to changes in a tree of document nodes.
 */
public interface DocumentTreeListener {
}
