package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.graphics.Graphics;
import com.drarovan.ramona.core.UndoHost;

import unnamed.AppSession;
import unnamed.ApplicationSettings;
import unnamed.ComponentRegistry;
import unnamed.DocumentEngine;
import unnamed.EnumDefinitions;
import unnamed.ItemNames;
import unnamed.TaskHost;

/**
 * The running application as the rest of the program reaches it.
 */
public abstract class AppContext implements TaskHost, UndoHost {

    /**
     * Volatile so a thread other than the constructing one sees the context once it is set.
     */
    private static volatile AppContext instance;

    /**
     * Made with the context, so each getter returns the same object for as long as the context
     * lives.
     */
    private final ItemNames itemNames = new ItemNames();
    private final ApplicationSettings settings = new ApplicationSettings();
    private final Graphics graphics = new Graphics();

    protected AppContext() {
        // The latest context constructed replaces any earlier one; until one is constructed,
        // getInstance returns null.
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    /** The core module registry ("float_core"), installed at start. */
    public static ComponentRegistry getComponentRegistry() {
        // Taken from the registry's own singleton rather than this context, so it does not need
        // getInstance to be set.
        return ComponentRegistry.getInstance();
    }

    /** Queues a task to run on the main thread; may be called from any thread. */
    @Override
    public abstract void runLater(Runnable task);

    public abstract boolean isMainThread();

    /** Queues a task to run on the main thread at the end of the current event; main thread only. */
    public abstract void invokeOnEventThread(Runnable task);

    /** Shows a notification to the user; on the console, a line on standard output. */
    @Override
    public abstract void showMessage(String message);

    /** Whether the start is over and the main loop runs. */
    public abstract boolean isReady();

    /** Whether openFile may be called now. */
    public abstract boolean canOpenFiles();

    /** Opens the file in the application; main thread only. */
    public abstract void openFile(String path);

    /** The engine of a document the application has open, else null. */
    public abstract DocumentEngine getDocumentEngine(Document document);

    /** The user's session: the windows of the open documents. */
    public abstract AppSession getSession();

    public abstract EnumDefinitions getEnumDefinitions();

    /** Where enum definitions are looked up when getEnumDefinitions does not know a constant. */
    public abstract EnumDefinitions getFallbackEnumDefinitions();

    public ApplicationSettings getSettings() {
        return settings;
    }

    /** The names shown for the items of indexed values. */
    public ItemNames getItemNames() {
        return itemNames;
    }

    public Graphics getGraphics() {
        return graphics;
    }
}
