package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when a meta data value of a document file has no name.
 */
public class UnnamedMetaValueException extends IOException {
}
