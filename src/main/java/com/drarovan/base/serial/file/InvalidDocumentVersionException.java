package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a document file names a version that is not valid.
 */
public class InvalidDocumentVersionException extends IOException {
}
