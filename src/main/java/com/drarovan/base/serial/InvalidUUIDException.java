package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Thrown when a document holds text that is not a valid UUID where one is expected.
 */
public class InvalidUUIDException extends IOException {
}
