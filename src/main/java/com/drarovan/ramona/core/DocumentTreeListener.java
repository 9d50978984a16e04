package com.drarovan.ramona.core;

/**
 * A listener to changes in a tree of document nodes.
 */
public interface DocumentTreeListener {
   /** Told before a property of a node in the tree changes. */
   void propertyAboutToChange(PropertyPath path, DocumentNode node);
}
