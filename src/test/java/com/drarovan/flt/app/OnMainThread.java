package com.drarovan.flt.app;

import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs code on the main (document) thread of the program, started as a user does with no driver,
 * and ends the program after it; what the code throws is thrown here.
 */
public final class OnMainThread {

    private OnMainThread() {
    }

    public static void run(Runnable body) throws Exception {
        InputStream console = System.in;
        PipedOutputStream input = new PipedOutputStream();
        System.setIn(new PipedInputStream(input));
        AppContext before = AppContext.getInstance();
        Thread main = new Thread(() -> FloatMainApplication.main(new String[0]), "main loop");
        main.start();
        try {
            while (AppContext.getInstance() == before || !AppContext.getInstance().isReady())
                Thread.sleep(5);
            CompletableFuture<Void> done = new CompletableFuture<>();
            AppContext.getInstance().runLater(() -> {
                try {
                    body.run();
                    done.complete(null);
                } catch (Throwable e) {
                    done.completeExceptionally(e);
                }
            });
            done.get(10, TimeUnit.SECONDS);
        } finally {
            input.close();
            main.join(5000);
            System.setIn(console);
        }
    }
}
