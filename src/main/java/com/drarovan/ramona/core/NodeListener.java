package com.drarovan.ramona.core;

/**
 * A listener to the nodes of a document, registered with the document's NodeListenerRegistry.
 */
public interface NodeListener {
}
