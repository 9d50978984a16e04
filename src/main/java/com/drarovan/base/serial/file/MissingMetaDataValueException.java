package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a meta data value that a document file must have is missing.
 */
public class MissingMetaDataValueException extends IOException {
}
