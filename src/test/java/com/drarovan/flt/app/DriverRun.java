package com.drarovan.flt.app;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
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

    /**
     * The script is written to driver.js in the folder; each input line is a console MIDI message.
     * A line goes in once the program has handled the one before: the driver has run its calls and
     * the main loop the changes they posted, so the driver acts on the document as it is then.
     */
    public static DriverRun run(Path folder, String script, String... inputLines) throws Exception {
        Path driver = folder.resolve("driver.js");
        Files.writeString(driver, script);
        // The global streams are saved so the finally block restores them even when the run fails.
        InputStream console = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        Console input = new Console();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CompletableFuture<Void> failed = new CompletableFuture<>();
        System.setIn(input);
        // Autoflush pushes each print into the buffer that is read at the end.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(errors, true, StandardCharsets.UTF_8));
        try {
            // The program runs on its own thread so this thread can feed its input and wait on it.
            Thread main = new Thread(() -> FloatMainApplication.main(new String[] {driver.toString()}), "main loop");
            // An uncaught throwable is recorded and completes failed, so every wait below stops
            // early.
            main.setUncaughtExceptionHandler((thread, e) -> {
                failure.set(e);
                failed.complete(null);
            });
            // Taken before start, so a ready context left by an earlier run in this JVM is not
            // mistaken for this run's.
            AppContext before = AppContext.getInstance();
            main.start();
            // Polls every 5 ms until the new context is ready or the main thread has failed.
            while ((AppContext.getInstance() == before || !AppContext.getInstance().isReady()) && !failed.isDone())
                Thread.sleep(5);
            FloatMainApplication application = FloatMainApplication.getInstance();
            boolean running = !failed.isDone();
            // Each line is given only after the one before is handled. The first settle waits for
            // the program's first read.
            for (int i = 0; running && i < inputLines.length; i++) {
                running = settle(application, input, failed);
                if (running)
                    input.give(inputLines[i] + "\n");
            }
            // Settles once more so the last line's effects land before input ends.
            if (running)
                settle(application, input, failed);
            // An empty line ends the input: reads then return -1.
            input.give("");
            // If the program outlives its input by 20 seconds, that is recorded as a failure
            // rather than thrown.
            main.join(20000);
            if (main.isAlive())
                failure.set(new AssertionError("the program did not end with its input"));
        } finally {
            System.setIn(console);
            System.setOut(out);
            System.setErr(err);
        }
        return new DriverRun(printed.toString(StandardCharsets.UTF_8), errors.toString(StandardCharsets.UTF_8), failure.get());
    }

    /**
     * Runs the program in a process of its own, with assertions on, as a user does, so what it
     * prints while its drivers exit is seen too. Returns its standard output and error.
     */
    public static String runAlone(Path folder, String script, String... inputLines) throws Exception {
        Path driver = folder.resolve("driver.js");
        Files.writeString(driver, script);
        Path printed = folder.resolve("printed.txt");
        // A child JVM with the same java and class path and assertions on. Its standard error is
        // merged into the file.
        Process program = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-ea",
            "-cp", System.getProperty("java.class.path"), FloatMainApplication.class.getName(), driver.toString())
            .redirectErrorStream(true).redirectOutput(printed.toFile()).start();
        try {
            // All lines are written at once, without waiting for each to be handled. Closing the
            // stream ends the input.
            for (String line : inputLines)
                program.getOutputStream().write((line + "\n").getBytes(StandardCharsets.US_ASCII));
            program.getOutputStream().close();
            if (!program.waitFor(20, TimeUnit.SECONDS))
                throw new AssertionError("the program did not end with its input");
        } finally {
            // Kills the process on a timeout; after a normal exit this has no effect.
            program.destroyForcibly();
        }
        return Files.readString(printed);
    }

    /**
     * Returns once the program has read the lines given so far and handled them: twice, as what
     * the main loop applies may be told to the driver and post more, the drivers run the calls
     * queued so far, then the main loop the tasks queued so far, to the end of its event. False when
     * the main thread failed.
     */
    private static boolean settle(FloatMainApplication application, Console input, CompletableFuture<Void> failed)
        throws Exception {
        // The program asks for more only after it has handled the line it read.
        input.awaitRead();
        // In round one, the driver calls queue main-loop tasks, which may tell the driver and post
        // more calls. Round two runs those.
        for (int round = 0; round < 2 && !failed.isDone(); round++) {
            application.drivers.awaitQueuedCalls();
            CompletableFuture<Void> looped = new CompletableFuture<>();
            // At the end of the event: an event runs the tasks that arrive while it runs.
            application.runLater(() -> application.invokeOnEventThread(() -> looped.complete(null)));
            // Returns early when the main thread fails; after 10 seconds a TimeoutException ends
            // the run.
            CompletableFuture.anyOf(looped, failed).get(10, TimeUnit.SECONDS);
        }
        return !failed.isDone();
    }

    /**
     * Standard input given a line at a time; an empty one ends it. The program asks for more once
     * it has handled what it read: each line read is a message on the console MIDI input.
     */
    private static final class Console extends InputStream {
        private final BlockingQueue<byte[]> lines = new LinkedBlockingQueue<>();
        private final Semaphore asked = new Semaphore(0);
        /**
         * Starts empty so the first read asks for a line.
         */
        private byte[] line = new byte[0];
        private int at;
        private boolean ended;

        void give(String text) {
            // Characters outside US-ASCII become '?'.
            lines.add(text.getBytes(StandardCharsets.US_ASCII));
        }

        void awaitRead() throws InterruptedException {
            // Throws an AssertionError if the program has not asked for more within 10 seconds.
            if (!asked.tryAcquire(10, TimeUnit.SECONDS))
                throw new AssertionError("the program did not read its input");
        }

        @Override
        public int read() throws InterruptedIOException {
            byte[] one = new byte[1];
            // The mask keeps the byte in 0 to 255, so byte 0xff is not mistaken for end of input.
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] bytes, int offset, int length) throws InterruptedIOException {
            if (!ended && at == line.length) {
                // Tells awaitRead that the previous line has been fully read.
                asked.release();
                try {
                    line = lines.take();
                } catch (InterruptedException e) {
                    // read may throw only IOException, so an interrupt becomes
                    // InterruptedIOException.
                    throw new InterruptedIOException();
                }
                at = 0;
                // A zero-length line marks the end. After it, every read returns -1 without asking
                // for more.
                ended = line.length == 0;
            }
            if (ended)
                return -1;
            // A read may return part of a line; the rest stays for the next read without a new
            // request. "abc\n" read two bytes at a time gives 2 and then 2.
            int count = Math.min(length, line.length - at);
            System.arraycopy(line, at, bytes, offset, count);
            at += count;
            return count;
        }

        @Override
        public int available() {
            // Counts only what is left of the current line, 0 between lines, so a caller that
            // reads only what is available never waits on the queue.
            return line.length - at;
        }
    }
}
