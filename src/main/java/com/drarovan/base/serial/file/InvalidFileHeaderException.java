package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when the header of a document file cannot be read.
 */
public class InvalidFileHeaderException extends IOException {
}
