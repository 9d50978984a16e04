package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a document names an object class the reader does not know.
 */
public class UnknownClassNameException extends IOException {
}
