package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Thrown when a value read from a document cannot be converted to the type it is read as.
 */
public class CannotConvertTypeException extends IOException {
}
