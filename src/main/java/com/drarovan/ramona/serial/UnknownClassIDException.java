package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a document names an object class by an id the reader does not know.
 */
public class UnknownClassIDException extends IOException {
}
