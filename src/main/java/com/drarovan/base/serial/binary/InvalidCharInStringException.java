package com.drarovan.base.serial.binary;

import java.io.IOException;

/**
 * Thrown when a string of a binary document holds a character its encoding does not allow.
 */
public class InvalidCharInStringException extends IOException {
}
