package com.drarovan.flt.app;

import unnamed.ComponentRegistry;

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

    /** The core module registry ("float_core"), installed at start. */
    public static ComponentRegistry getComponentRegistry() {
        return ComponentRegistry.getInstance();
    }

    /** Queues a task to run on the main thread; may be called from any thread. */
    public abstract void runLater(Runnable task);

    public abstract boolean isMainThread();

    /** Queues a task to run on the main thread at the end of the current event; main thread only. */
    public abstract void invokeOnEventThread(Runnable task);

    /** Shows a notification to the user; on the console, a line on standard output. */
    public abstract void showMessage(String message);

    /** Whether the start is over and the main loop runs. */
    public abstract boolean isReady();
}
