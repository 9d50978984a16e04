package com.drarovan.base.serial.file;

import java.io.IOException;

/**
 * Thrown when the meta data of a document file names a class that is not valid.
 */
public class InvalidMetaDataClassNameException extends IOException {
}
