package unnamed;

import java.io.IOException;
import java.net.URI;

/**
 * A download ended because it was cancelled.
 */
public class CancelledDownloadException extends IOException {
   /**
    * Being an IOException, a cancellation is caught wherever download failures are caught.
    */
   public CancelledDownloadException(final URI uri) {
      super("Download of " + uri + " cancelled");
   }
}
