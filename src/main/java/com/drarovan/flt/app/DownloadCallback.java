package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import unnamed.CancelledDownloadException;
import unnamed.DownloadListener;
import unnamed.ExceptionFormatter;
import unnamed.Notifications;

class DownloadCallback implements DownloadListener {
    final AppContext fileOpener;

    DownloadCallback(AppContext fileOpener) {
      this.fileOpener = fileOpener;
    }

    @Override
    public void downloadFailed(URI uri, IOException e) {
      // A cancelled download is treated as intentional, so no error notification is shown; other
      // failures show one.
      if (!(e instanceof CancelledDownloadException))
        Notifications.show("Could not open file", "There was an error downloading " + uri + ":\n" + ExceptionFormatter.format(e), 5);
    }

    @Override
    public void downloadCompleted(URI url, File file) {
      // The caller must only deliver completed downloads while the context can open files; this is
      // checked only when assertions are enabled.
      assert fileOpener.canOpenFiles();
      fileOpener.openFile(file.getPath());
    }
  }
