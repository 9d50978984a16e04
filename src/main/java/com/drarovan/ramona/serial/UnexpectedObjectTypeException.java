package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a document holds an object of another class than the one expected.
 */
public class UnexpectedObjectTypeException extends IOException {
}
