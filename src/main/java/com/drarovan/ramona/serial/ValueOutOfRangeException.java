package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Thrown when a number property of a document object is outside its range.
 */
public class ValueOutOfRangeException extends IOException {
}
