package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a document file is of a format version the reader does not support.
 */
public class UnsupportedFileFormatVersionException extends IOException {
}
