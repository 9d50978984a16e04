package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a document holds an enum value the reader does not know.
 */
public class UnknownEnumValueException extends IOException {
}
