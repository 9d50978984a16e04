package unnamed;

import com.drarovan.flt.app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

/**
 * Copies the resource at a URI into a file on a thread of its own, then tells its listener on the
 * main thread how that ended. A cancelled download stops before its next block and fails with a
 * CancelledDownloadException.
 */
public class Download {
   private final URI uri;
   private final File file;
   private final DownloadListener listener;
   private volatile boolean cancelled;

   public Download(final URI uri, final File file, final DownloadListener listener) {
      this.uri = uri;
      this.file = file;
      this.listener = listener;
   }

   public void start() {
      // The thread is named after the URI, so it can be told apart from others.
      final Thread thread = new Thread(this::download, "Download " + this.uri);
      // A daemon thread does not keep the program running when everything else has ended.
      thread.setDaemon(true);
      thread.start();
   }

   public void cancel() {
      // Volatile, so the download thread sees the flag before it writes its next block.
      this.cancelled = true;
   }

   private void download() {
      try (InputStream in = this.uri.toURL().openStream(); OutputStream out = new FileOutputStream(this.file)) {
         final byte[] block = new byte[8192];
         // The first pass writes nothing, as n starts at 0; read gives -1 at the end of the
         // stream, which ends the loop.
         for (int n = 0; n >= 0; n = in.read(block)) {
            if (this.cancelled)
               throw new CancelledDownloadException(this.uri);
            out.write(block, 0, n);
         }
         // The listener is told on the main thread, never on the download thread.
         AppContext.getInstance().runLater(() -> this.listener.downloadCompleted(this.uri, this.file));
      } catch (final IOException e) {
         AppContext.getInstance().runLater(() -> this.listener.downloadFailed(this.uri, e));
      }
   }
}
