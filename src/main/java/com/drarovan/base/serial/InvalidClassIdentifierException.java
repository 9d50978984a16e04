package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Thrown when a document names a class by an identifier that is not valid.
 */
public class InvalidClassIdentifierException extends IOException {
}
