package com.drarovan.flt.document.core.master.device;

/**
 * Times the loads of a busy ProcessSlotScheduler: starting, restarting and each progress put the
 * time by which the next progress is due a timeout ahead.
 */
public class LoadWatchdog {

  public LoadWatchdog(ProcessSlotScheduler scheduler) {
    assert scheduler != null;
  }

  public void start() {
    assert this.deadline == 0;
    restart();
  }

  public void restart() {
    this.deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
  }

  public void notifyProgress() {
    restart();
  }

  private static final long TIMEOUT_MILLIS = 30000;
  private long deadline;
}
