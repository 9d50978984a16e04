/*
 * Runnable that, when run, asks the application to execute its pending tasks.
 */
package com.drarovan.flt.app;

class MainTaskRunnable implements Runnable {
    final FloatMainApplication application;

    MainTaskRunnable(FloatMainApplication application) {
      this.application = application;
    }

    @Override
    public void run() {
      application.runPendingTasks();
    }
  }
