package com.drarovan.ramona.core;

/**
 * An object of the ramona object model, such as a document object or a widget, as a command
 * receives it.
 */
public interface BaseObject {
}
