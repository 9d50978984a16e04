package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;

/**
 * Told, on the main thread, how a download ended.
 */
public interface DownloadListener {
   /**
    * Called when opening, reading or writing failed.
    */
   void downloadFailed(URI uri, IOException e);

   void downloadCompleted(URI uri, File file);
}
