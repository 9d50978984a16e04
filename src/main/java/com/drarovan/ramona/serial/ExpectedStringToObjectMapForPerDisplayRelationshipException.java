package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a per-display relationship of a document object is not a map from display names
 * to objects.
 */
public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends IOException {
}
