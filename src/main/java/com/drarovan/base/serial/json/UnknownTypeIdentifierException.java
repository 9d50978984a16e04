package com.drarovan.base.serial.json;

import java.io.IOException;

/**
 * Thrown when a value of a JSON document is tagged with a type the reader does not know.
 */
public class UnknownTypeIdentifierException extends IOException {
}
