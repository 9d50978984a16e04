package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Thrown when a document names a property by an identifier that is not valid.
 */
public class InvalidPropertyIdentifierException extends IOException {
}
