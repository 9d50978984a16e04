package com.drarovan.base.serial.json;

import java.io.IOException;

/**
 * Thrown when a number of a JSON document is outside the range of the type it is read as.
 */
public class ValueOutOfRangeException extends IOException {
}
