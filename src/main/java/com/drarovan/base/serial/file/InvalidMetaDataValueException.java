package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a meta data value of a document file is not valid.
 */
public class InvalidMetaDataValueException extends IOException {
}
