package com.drarovan.flt.app;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the program as a user does: one driver script named on its command line, console MIDI lines
 * on its standard input, until the input ends. Keeps what it printed and what failed on its main
 * thread.
 */
public final class DriverRun {

    /** What the program printed on standard output and standard error. */
    public final String out;
    public final String err;
    /** What ended the main thread, or null where the program ended as it should. */
    public final Throwable failure;

    private DriverRun(String out, String err, Throwable failure) {
        this.out = out;
        this.err = err;
        this.failure = failure;
    }

    /** The script is written to driver.js in the folder; each input line is a console MIDI message. */
    public static DriverRun run(Path folder, String script, String... inputLines) throws Exception {
        Path driver = folder.resolve("driver.js");
        Files.writeString(driver, script);
        InputStream console = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PipedOutputStream input = new PipedOutputStream();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Set<Thread> threadsBefore = Thread.getAllStackTraces().keySet();
        System.setIn(new PipedInputStream(input, 1 << 16));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(errors, true, StandardCharsets.UTF_8));
        try {
            Thread main = new Thread(() -> FloatMainApplication.main(new String[] {driver.toString()}), "main loop");
            main.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
            main.start();
            for (String line : inputLines)
                input.write((line + "\n").getBytes(StandardCharsets.US_ASCII));
            input.close();
            main.join(20000);
            if (main.isAlive())
                failure.set(new AssertionError("the program did not end with its input"));
            // As the JVM does before it exits: the drivers' threads end after the main thread.
            for (Thread thread : Thread.getAllStackTraces().keySet())
                if (!threadsBefore.contains(thread) && !thread.isDaemon() && thread != main)
                    thread.join(20000);
        } finally {
            System.setIn(console);
            System.setOut(out);
            System.setErr(err);
        }
        return new DriverRun(printed.toString(StandardCharsets.UTF_8), errors.toString(StandardCharsets.UTF_8), failure.get());
    }
}
