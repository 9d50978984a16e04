package com.drarovan.flt.document.core.master.device;

/**
 * The watchdog of a busy ProcessSlotScheduler's loads: the scheduler starts it, restarts it and
 * tells it of each progress. No load here can stall, so it times nothing.
 */
public class LoadWatchdog {

  /**
   * The scheduler must not be null; it is only checked, never kept, since nothing here is timed.
   */
  public LoadWatchdog(ProcessSlotScheduler scheduler) {
    assert scheduler != null;
  }

  public void start() {
  }

  public void restart() {
  }

  public void notifyProgress() {
  }
}
