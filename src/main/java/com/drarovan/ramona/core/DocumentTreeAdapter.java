package com.drarovan.ramona.core;

/**
 * A document tree listener for subclasses that handle only some of the changes.
 */
public class DocumentTreeAdapter implements DocumentTreeListener {
}
