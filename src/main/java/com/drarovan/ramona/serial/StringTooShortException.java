package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a string property of a document object is shorter than it allows.
 */
public class StringTooShortException extends IOException {
}
