package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The content of a resource as it was read.
 */
public class ReadResult {
   private final byte[] bytes;

   public ReadResult(final byte[] bytes) {
      // The array is kept as given and not copied. getBytes returns that same array, so changes to
      // it show through.
      this.bytes = bytes;
   }

   public InputStream openStream() {
      // Each call gives a new stream that reads from the first byte.
      return new ByteArrayInputStream(this.bytes);
   }

   public byte[] getBytes() {
      return this.bytes;
   }
}
