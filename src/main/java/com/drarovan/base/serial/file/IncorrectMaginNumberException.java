package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a file does not start with the magic number of a document file.
 */
public class IncorrectMaginNumberException extends IOException {
}
