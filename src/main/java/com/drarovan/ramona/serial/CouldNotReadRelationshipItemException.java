package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when an item of a relationship of a document object cannot be read.
 */
public class CouldNotReadRelationshipItemException extends IOException {
}
