package com.drarovan.flt.app;

/**
 * The running application as the rest of the program reaches it.
 */
public abstract class AppContext {

    private static volatile AppContext instance;

    protected AppContext() {
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    /** Queues a task to run on the main thread; may be called from any thread. */
    public abstract void runLater(Runnable task);

    public abstract boolean isMainThread();
}
