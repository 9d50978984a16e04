/*
 * Handles download outcomes. A failure shows an error message that names the URI, unless the
 * download was cancelled. A completed download opens the saved file's path through the AppContext.
 */
package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import unnamed.CancelledDownloadException;
import unnamed.DownloadListener;
import unnamed.ErrorFormatter;

class DownloadCallback implements DownloadListener {
    final AppContext fileOpener;

    DownloadCallback(AppContext fileOpener) {
      this.fileOpener = fileOpener;
    }

    @Override
    public void downloadFailed(URI uri, IOException e) {
      // Cancellations are dropped silently, so cancelling a download shows no message.
      if (!(e instanceof CancelledDownloadException))
        fileOpener.showMessage("Could not open file\nThere was an error downloading " + uri + ":\n" + ErrorFormatter.describe(e));
    }

    @Override
    public void downloadCompleted(URI url, File file) {
      // Checked only when assertions are enabled; otherwise openFile is called regardless.
      assert fileOpener.canOpenFiles();
      fileOpener.openFile(file.getPath());
    }
  }
