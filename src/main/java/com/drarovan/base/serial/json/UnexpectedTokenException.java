package com.drarovan.base.serial.json;

import java.io.IOException;

/**
 * Thrown when a JSON document holds a token where another is expected.
 */
public class UnexpectedTokenException extends IOException {
}
