/*
 * Holds one delayed runnable for the host, counting its remaining delay down by elapsed time until
 * it reaches zero or below.
 */
package com.drarovan.flt.control_surface.proxy;

class ScheduledTask {
    ScheduledTask(final DrarovanStudioHost host, final Runnable runnable, final long delayInMs) {
        this.host = host;
        mRunnable = runnable;
        mDelay = delayInMs;
    }

    boolean process(final int elapsedInMillis) {
        assert host.isControlSurfaceThread();

        mDelay -= elapsedInMillis;

        // Once due, the runnable is posted to the surface thread and true tells the host to drop
        // the task, so each task runs once.
        if (mDelay <= 0) {
            if (host.mControlSurface != null)
                host.mControlSurface.postToSurfaceThread(this::invokeCallback);
            return true;
        } else
            return false;
    }

    private void invokeCallback() {
        mRunnable.run();
    }

    private final DrarovanStudioHost host;
    private final Runnable   mRunnable;
    long              mDelay;
}
