package com.drarovan.flt.app;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The program started with no driver and kept running, its standard output kept, until closed;
 * tasks run on its main thread. Closing ends it as its input ending does, and fails if the main
 * thread failed or the program did not end. Registered as a test class's extension
 * (`@RegisterExtension static final RunningApplication app = new RunningApplication();`), it
 * runs for all the class's tests.
 */
public final class RunningApplication implements AutoCloseable, BeforeAllCallback, AfterAllCallback {

    private InputStream console;
    private PrintStream out;
    private final PipedOutputStream input = new PipedOutputStream();
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final AtomicReference<Throwable> failure = new AtomicReference<>();
    /** The thread the program's main runs on. */
    final Thread main = new Thread(() -> FloatMainApplication.main(new String[0]), "main loop");

    public static RunningApplication start() throws Exception {
        RunningApplication application = new RunningApplication();
        // beforeAll does not use its context, so null serves outside JUnit.
        application.beforeAll(null);
        return application;
    }

    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        // Kept so close can put the real streams back.
        console = System.in;
        out = System.out;
        System.setIn(new PipedInputStream(input));
        // Autoflush makes each println visible to out() as soon as it is printed.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // Taken before start, so the wait below sees the context the new main creates, not one
        // left by an earlier run.
        AppContext before = AppContext.getInstance();
        // Set before start, so no failure of the main thread is missed.
        main.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
        main.start();
        // Polls every 5 ms with no time limit until a new context exists and is ready.
        while (AppContext.getInstance() == before || !AppContext.getInstance().isReady())
            Thread.sleep(5);
    }

    @Override
    public void afterAll(ExtensionContext context) throws Exception {
        close();
    }

    public FloatMainApplication get() {
        return FloatMainApplication.getInstance();
    }

    public <T> T onMain(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        get().runLater(() -> {
            try {
                // Catches Throwable, not only Exception, so assertion errors also reach the
                // caller.
                result.complete(task.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        // A main thread busy for over 10 seconds gives a TimeoutException here.
        return result.get(10, TimeUnit.SECONDS);
    }

    /** Checks the condition on the main thread until it holds, for up to 10 seconds. */
    public void await(Callable<Boolean> condition) throws Exception {
        // Each check is a round trip to the main thread, so the condition sees state only between
        // its tasks.
        for (long end = System.currentTimeMillis() + 10000; !onMain(condition); Thread.sleep(5))
            if (System.currentTimeMillis() > end)
                throw new AssertionError("not so after 10 seconds; printed:\n" + out());
    }

    /** What the program printed on standard output so far. */
    public String out() {
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws Exception {
        try {
            // Ending the piped input ends the program's console input, which ends the program.
            input.close();
            main.join(10000);
        } finally {
            // Restored even if the join is interrupted, so later tests get the real streams.
            System.setIn(console);
            System.setOut(out);
        }
        // Checked before isAlive, since a main thread that failed has also ended.
        if (failure.get() != null)
            throw new AssertionError("the main thread failed", failure.get());
        if (main.isAlive())
            throw new AssertionError("the program did not end with its input");
    }
}
