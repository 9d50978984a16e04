package unnamed;

import java.net.URI;

/**
 * Finds the reader for a resource's location.
 */
public interface ResourceLocator {
   /** Null for a location it does not know. */
   ResourceReader getReader(URI uri);
}
