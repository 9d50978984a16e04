package com.drarovan.ramona.serial;

import java.io.IOException;

/**
 * Reads the objects of a document one after the other.
 */
public interface ObjectReader {
   /** The next object, or null after the last. */
   Object readObject() throws IOException;
}
