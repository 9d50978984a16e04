package com.drarovan.base.serial.json;

import java.io.IOException;

/**
 * Thrown when a list of objects in a JSON document holds an item that is not an object.
 */
public class InvalidItemFoundInObjectListException extends IOException {
}
