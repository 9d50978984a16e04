/*
 * Runnable that, when run, makes the application execute its pending tasks.
 */
package com.drarovan.flt.app;

class MainLoopRunnable implements Runnable {
    final FloatMainApplication application;

    MainLoopRunnable(FloatMainApplication application) {
      this.application = application;
    }

    @Override
    public void run() {
      application.runPendingTasks();
    }
  }
