package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a one-to-many relationship of a document object holds more or fewer objects than
 * it allows.
 */
public class InvalidNumberOfObjectsInOneToManyRelationshipException extends IOException {
}
