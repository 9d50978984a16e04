package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading messages from streams.
 */
public final class StreamUtils {
   private StreamUtils() {
   }

   /**
    * Reads one message: a 4-byte big-endian length, then that many bytes. Blocks until the whole
    * message has arrived; throws EOFException when the stream ends first.
    */
   public static byte[] readBytes(final InputStream input) throws IOException {
      // DataInputStream does not buffer, so it reads no byte past this message and the input can
      // be read on after it; it is not closed, since that would close the input too.
      final DataInputStream data = new DataInputStream(input);
      final int length = data.readInt();
      if (length < 0)
         throw new IOException("Negative message length " + length);
      // A length of 0 gives an empty array without reading further.
      final byte[] bytes = new byte[length];
      data.readFully(bytes);
      return bytes;
   }
}
