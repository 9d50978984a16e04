package com.drarovan.base.serial.binary;

import java.io.IOException;

/**
 * Thrown when a value of a binary document is tagged with a type the reader does not know.
 */
public class UnknownTypeIdentifierException extends IOException {
}
