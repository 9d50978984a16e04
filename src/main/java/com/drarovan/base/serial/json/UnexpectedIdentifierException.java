package com.drarovan.base.serial.json;

import java.io.IOException;

/**
 * Thrown when a JSON document holds an identifier where none is expected.
 */
public class UnexpectedIdentifierException extends IOException {
}
