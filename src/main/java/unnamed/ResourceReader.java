package unnamed;

import java.io.IOException;

/**
 * Reads one resource.
 */
public interface ResourceReader {
   /**
    * The resource's content; null when it still has the bytes given, which a first read gives as
    * null.
    */
   ReadResult read(ReadOptions options, byte[] bytes) throws IOException;
}
