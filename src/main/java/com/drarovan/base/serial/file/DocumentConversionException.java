package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a document file of an older version cannot be converted to the current one.
 */
public class DocumentConversionException extends IOException {
}
