package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a property of a document object is null where null is not allowed.
 */
public class NullValueNotAllowedException extends IOException {
}
