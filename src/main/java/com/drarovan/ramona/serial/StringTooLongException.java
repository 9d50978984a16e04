package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a string property of a document object is longer than it allows.
 */
public class StringTooLongException extends IOException {
}
