/*
 * When run, closes the given document engine and then clears the application's closingDocument
 * flag.
 */
package com.drarovan.flt.app;

import unnamed.DocumentEngine;

class DocumentCloseTask implements Runnable {
    final DocumentEngine document;
    final FloatMainApplication application;

    DocumentCloseTask(FloatMainApplication application, DocumentEngine document) {
      this.application = application;
      this.document = document;
    }

    @Override
    public void run() {
      document.close();
      // Reached only if close returns normally; an exception from close leaves the flag set.
      application.closingDocument = false;
    }
  }
