package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a document holds an object of an abstract class, which cannot be made.
 */
public class CannotReadAbstractObjectException extends IOException {
}
