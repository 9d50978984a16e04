package com.drarovan.base.serial.json;

import java.io.IOException;

/**
 * Thrown when the text of a JSON document cannot be split into tokens.
 */
public class ScannerException extends IOException {
}
