package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a property that a document object must have is missing.
 */
public class MissingPropertyException extends IOException {
}
