package com.drarovan.base.serial.binary;

import java.io.IOException;

/**
 * Thrown when a string of a binary document is in an encoding the reader does not know.
 */
public class UnknownStringEncodingException extends IOException {
}
