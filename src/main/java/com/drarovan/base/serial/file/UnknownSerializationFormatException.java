package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a document file is written in a format the reader does not know.
 */
public class UnknownSerializationFormatException extends IOException {
}
