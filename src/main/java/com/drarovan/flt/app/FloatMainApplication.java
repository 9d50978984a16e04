package com.drarovan.flt.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The application: its main loop runs on the main thread, where the documents live. Tasks are
 * queued from any thread with runLater and drained on the main thread by MainTaskRunnable (posted
 * for each task) and MainLoopRunnable (run on every tick of the loop).
 */
public class FloatMainApplication extends AppContext {

    /** How often the main loop ticks when no event arrives. */
    private static final long TICK_IN_MS = 10;

    private final BlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    private final Thread mainThread = Thread.currentThread();
    private volatile boolean quitting;

    public static void main(String[] args) {
        FloatMainApplication application = new FloatMainApplication();
        application.startInputReader();
        application.runMainLoop();
    }

    public static FloatMainApplication getInstance() {
        return (FloatMainApplication) AppContext.getInstance();
    }

    @Override
    public void runLater(Runnable task) {
        pendingTasks.add(task);
        events.add(new MainTaskRunnable(this));
    }

    @Override
    public boolean isMainThread() {
        return Thread.currentThread() == mainThread;
    }

    /** Asks the main loop to end once the tasks queued before this call have run. */
    public void quit() {
        runLater(() -> quitting = true);
    }

    void runPendingTasks() {
        assert isMainThread();
        for (Runnable task; (task = pendingTasks.poll()) != null; )
            task.run();
    }

    private void runMainLoop() {
        Runnable tick = new MainLoopRunnable(this);
        while (!quitting) {
            try {
                Runnable event = events.poll(TICK_IN_MS, TimeUnit.MILLISECONDS);
                (event != null ? event : tick).run();
            } catch (InterruptedException e) {
                quitting = true;
            }
        }
    }

    /** Standard input is the program's console; when it ends, the program shuts down. */
    private void startInputReader() {
        Thread reader = new Thread(() -> {
            try (BufferedReader input = new BufferedReader(new InputStreamReader(System.in))) {
                while (input.readLine() != null) {
                }
            } catch (IOException e) {
                System.err.println("Could not read standard input: " + e.getMessage());
            }
            quit();
        }, "Console input");
        reader.setDaemon(true);
        reader.start();
    }
}
